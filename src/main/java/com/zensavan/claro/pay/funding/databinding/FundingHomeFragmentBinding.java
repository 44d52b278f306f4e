/*
 * Declares the abstract binding for the funding home layout. It holds final references to nineteen
 * views from that layout and two bindable variables: a view model and a partner flag. Static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements the two setters, while the getters here return the protected
 * fields directly.
 */
package com.zensavan.claro.pay.funding.databinding;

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

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel;

public abstract class FundingHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView body1;
    @NonNull
    public final AppCompatTextView body2;
    @NonNull
    public final CardView cvOptionCards;
    @NonNull
    public final CardView cvOptionClabe;
    @NonNull
    public final CardView cvOptionZaldedexAccount;
    @NonNull
    public final CardView cvOptionStores;
    @NonNull
    public final AppCompatImageView ivArrowGoOptionsCard;
    @NonNull
    public final AppCompatImageView ivArrowGoOptionsClabe;
    @NonNull
    public final AppCompatImageView ivArrowGoOptionsZaldedexAccount;
    @NonNull
    public final AppCompatImageView ivArrowGoOptionsParticipingStores;
    @NonNull
    public final AppCompatImageView ivOptionCards;
    @NonNull
    public final AppCompatImageView ivOptionClabe;
    @NonNull
    public final AppCompatImageView ivOptionZaldedexAccount;
    @NonNull
    public final AppCompatImageView ivOptionParticipingStores;
    @NonNull
    public final AppCompatTextView lblAddMoneyTittle;
    @NonNull
    public final AppCompatTextView lblOptionCardsTitle;
    @NonNull
    public final AppCompatTextView lblOptionClabeTitle;
    @NonNull
    public final AppCompatTextView lblOptionZaldedexAccount;
    @NonNull
    public final AppCompatTextView lblOptionParticipingStoresTitle;
    /**
     * Written only by the subclass setter. The getter returns it as stored, and it is null until a
     * view model is set.
     */
    @Bindable
    protected FundingHomeViewModel mViewModel;
    /**
     * A null here is allowed by the annotations. How it is read depends on the subclass's binding
     * code.
     */
    @Bindable
    protected Boolean mIsClaroPartner;

    /**
     * _localFieldCount tells the base class how many observable-field listener slots the subclass
     * may register. The view arguments arrive already cast from the bindings array and are only
     * stored here.
     */
    protected FundingHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView body1, AppCompatTextView body2, CardView cvOptionCards,
        CardView cvOptionClabe, CardView cvOptionZaldedexAccount, CardView cvOptionStores,
        AppCompatImageView ivArrowGoOptionsCard, AppCompatImageView ivArrowGoOptionsClabe,
        AppCompatImageView ivArrowGoOptionsZaldedexAccount,
        AppCompatImageView ivArrowGoOptionsParticipingStores, AppCompatImageView ivOptionCards,
        AppCompatImageView ivOptionClabe, AppCompatImageView ivOptionZaldedexAccount,
        AppCompatImageView ivOptionParticipingStores, AppCompatTextView lblAddMoneyTittle,
        AppCompatTextView lblOptionCardsTitle, AppCompatTextView lblOptionClabeTitle,
        AppCompatTextView lblOptionZaldedexAccount,
        AppCompatTextView lblOptionParticipingStoresTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body1 = body1;
        this.body2 = body2;
        this.cvOptionCards = cvOptionCards;
        this.cvOptionClabe = cvOptionClabe;
        this.cvOptionZaldedexAccount = cvOptionZaldedexAccount;
        this.cvOptionStores = cvOptionStores;
        this.ivArrowGoOptionsCard = ivArrowGoOptionsCard;
        this.ivArrowGoOptionsClabe = ivArrowGoOptionsClabe;
        this.ivArrowGoOptionsZaldedexAccount = ivArrowGoOptionsZaldedexAccount;
        this.ivArrowGoOptionsParticipingStores = ivArrowGoOptionsParticipingStores;
        this.ivOptionCards = ivOptionCards;
        this.ivOptionClabe = ivOptionClabe;
        this.ivOptionZaldedexAccount = ivOptionZaldedexAccount;
        this.ivOptionParticipingStores = ivOptionParticipingStores;
        this.lblAddMoneyTittle = lblAddMoneyTittle;
        this.lblOptionCardsTitle = lblOptionCardsTitle;
        this.lblOptionClabeTitle = lblOptionClabeTitle;
        this.lblOptionZaldedexAccount = lblOptionZaldedexAccount;
        this.lblOptionParticipingStoresTitle = lblOptionParticipingStoresTitle;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so views change on the
     * next binding pass, not during this call.
     */
    public abstract void setViewModel(@Nullable FundingHomeViewModel viewModel);

    @Nullable
    public FundingHomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

    @Nullable
    public Boolean getIsClaroPartner() {
        return mIsClaroPartner;
    }

    @NonNull
    public static FundingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FundingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates funding_home_fragment and returns the binding created for it.
        // The generic type argument only fixes the return type.
        return ViewDataBinding.<FundingHomeFragmentBinding>inflateInternal(inflater, R.layout.funding_home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FundingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere and gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FundingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FundingHomeFragmentBinding>inflateInternal(inflater, R.layout.funding_home_fragment, null, false, component);
    }
    @NonNull
    public static FundingHomeFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout, using the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FundingHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the base class can build the binding for this layout. The
        // cast assumes the view really came from funding_home_fragment.
        return (FundingHomeFragmentBinding)bind(component, view, R.layout.funding_home_fragment);
    }
}
