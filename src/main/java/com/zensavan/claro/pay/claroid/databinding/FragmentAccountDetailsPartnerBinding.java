/*
 * Declares the view holder for the partner account-details layout. It holds seventeen view
 * references fixed at construction, a bindable view model slot, and static factories that inflate
 * the layout or bind an existing view. A subclass must supply setViewModel and the logic that
 * refreshes views. Callers either inflate, which builds the view tree and returns its binding, or
 * call bind on a view already inflated from fragment_account_details_partner. The overloads that
 * take a component are deprecated, and the plain overloads pass DataBindingUtil's default
 * component to them.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claroid.R;
import com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.AccountDataPartnerViewModel;

/**
 * Every view field is public, final and non-null, so a fragment reads them directly after
 * inflating, and none of them can be replaced later.
 */
public abstract class FragmentAccountDetailsPartnerBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvAccountsContainer;

    @NonNull
    public final CardView cvCodeQR;

    @NonNull
    public final AppCompatImageView ivCodeQR;

    @NonNull
    public final AppCompatTextView lblAccountClabePartner;

    @NonNull
    public final AppCompatTextView lblAccountClaroZaldedex;

    @NonNull
    public final AppCompatTextView lblCellPhoneNumber;

    @NonNull
    public final AppCompatTextView lblCopyAccountClabe;

    @NonNull
    public final AppCompatTextView lblCopyAccountClaroZaldedex;

    @NonNull
    public final AppCompatTextView lblCopyCellPhoneNumber;

    @NonNull
    public final AppCompatTextView lblInfoAccountsPartner;

    @NonNull
    public final AppCompatTextView lblInfoCodeQR;

    @NonNull
    public final AppCompatTextView lblSharedMyCodeQR;

    @NonNull
    public final AppCompatTextView lblShowOrShareQR;

    @NonNull
    public final AppCompatTextView lblTitleAccountDataPartner;

    @NonNull
    public final AppCompatTextView tvAccountClabePartner;

    @NonNull
    public final AppCompatTextView tvAccountClaroZaldedex;

    @NonNull
    public final AppCompatTextView tvCellPhoneNumber;

    /**
     * getViewModel returns whatever a subclass last stored here, and null before anything is
     * stored.
     */
    @Bindable
    protected AccountDataPartnerViewModel mViewModel;

    protected FragmentAccountDetailsPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvAccountsContainer, CardView cvCodeQR, AppCompatImageView ivCodeQR,
        AppCompatTextView lblAccountClabePartner, AppCompatTextView lblAccountClaroZaldedex,
        AppCompatTextView lblCellPhoneNumber, AppCompatTextView lblCopyAccountClabe,
        AppCompatTextView lblCopyAccountClaroZaldedex, AppCompatTextView lblCopyCellPhoneNumber,
        AppCompatTextView lblInfoAccountsPartner, AppCompatTextView lblInfoCodeQR,
        AppCompatTextView lblSharedMyCodeQR, AppCompatTextView lblShowOrShareQR,
        AppCompatTextView lblTitleAccountDataPartner, AppCompatTextView tvAccountClabePartner,
        AppCompatTextView tvAccountClaroZaldedex, AppCompatTextView tvCellPhoneNumber) {
        // _localFieldCount is the number of observable slots the subclass tracks, and it is passed
        // to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAccountsContainer = cvAccountsContainer;
        this.cvCodeQR = cvCodeQR;
        this.ivCodeQR = ivCodeQR;
        this.lblAccountClabePartner = lblAccountClabePartner;
        this.lblAccountClaroZaldedex = lblAccountClaroZaldedex;
        this.lblCellPhoneNumber = lblCellPhoneNumber;
        this.lblCopyAccountClabe = lblCopyAccountClabe;
        this.lblCopyAccountClaroZaldedex = lblCopyAccountClaroZaldedex;
        this.lblCopyCellPhoneNumber = lblCopyCellPhoneNumber;
        this.lblInfoAccountsPartner = lblInfoAccountsPartner;
        this.lblInfoCodeQR = lblInfoCodeQR;
        this.lblSharedMyCodeQR = lblSharedMyCodeQR;
        this.lblShowOrShareQR = lblShowOrShareQR;
        this.lblTitleAccountDataPartner = lblTitleAccountDataPartner;
        this.tvAccountClabePartner = tvAccountClabePartner;
        this.tvAccountClaroZaldedex = tvAccountClaroZaldedex;
        this.tvCellPhoneNumber = tvCellPhoneNumber;
    }

    /**
     * This is abstract, so each subclass decides how setting the view model marks its views for
     * refresh.
     */
    public abstract void setViewModel(@Nullable AccountDataPartnerViewModel viewModel);

    @Nullable
    public AccountDataPartnerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountDetailsPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so binding adapters supplied through a default
        // component still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountDetailsPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_account_details_partner. With attachToRoot true the view is added to
        // root; with false, root only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<FragmentAccountDetailsPartnerBinding>inflateInternal(inflater, R.layout.fragment_account_details_partner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountDetailsPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountDetailsPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated with no parent and no attach, so the returned root view gets no
        // layout parameters from a container.
        return ViewDataBinding.<FragmentAccountDetailsPartnerBinding>inflateInternal(inflater, R.layout.fragment_account_details_partner, null, false, component);
    }

    @NonNull
    public static FragmentAccountDetailsPartnerBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDetailsPartnerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that the view came from fragment_account_details_partner, which is the
        // layout id passed here.
        return (FragmentAccountDetailsPartnerBinding)bind(component, view, R.layout.fragment_account_details_partner);
    }
}
