/*
 * Declares the bound views and the two bindable variables, handler and viewModel, for the partner
 * drawer header layout, plus the static inflate and bind entry points. The entry points without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads create the binding for R.layout.drawer_header_partner through ViewDataBinding. Setting
 * the variables is left to a subclass such as DrawerHeaderPartnerBindingImpl, which records the
 * change and schedules a rebind; the getters here only return the stored fields.
 */
package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity;
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerHeaderPartnerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final AppCompatImageView imgAccountData;
    @NonNull
    public final AppCompatImageView imgRightArrow;
    @NonNull
    public final CircleImageView imgUserPhoto;
    @NonNull
    public final ConstraintLayout profileWrapper;
    @NonNull
    public final AppCompatTextView txtAccountData;
    @NonNull
    public final AppCompatTextView txtEditProfile;
    @NonNull
    public final AppCompatTextView txtUserName;
    /**
     * Read by the subclass when a click arrives to route the tap, and null until a handler is set.
     */
    @Bindable
    protected PartnerMainActivity mHandler;
    /**
     * Source of the profile data shown in the header, and null until setViewModel is called.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount is the number of observable
     * fields the subclass registers.
     */
    protected DrawerHeaderPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout4, AppCompatImageView imgAccountData, AppCompatImageView imgRightArrow,
        CircleImageView imgUserPhoto, ConstraintLayout profileWrapper, AppCompatTextView txtAccountData,
        AppCompatTextView txtEditProfile, AppCompatTextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout4 = constraintLayout4;
        this.imgAccountData = imgAccountData;
        this.imgRightArrow = imgRightArrow;
        this.imgUserPhoto = imgUserPhoto;
        this.profileWrapper = profileWrapper;
        this.txtAccountData = txtAccountData;
        this.txtEditProfile = txtEditProfile;
        this.txtUserName = txtUserName;
    }

    public abstract void setHandler(@Nullable PartnerMainActivity handler);

    @Nullable
    public PartnerMainActivity getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated header is added to root. With root null, the layout
     * params of the layout's root element are not applied.
     */
    @NonNull
    public static DrawerHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DrawerHeaderPartnerBinding>inflateInternal(inflater, R.layout.drawer_header_partner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static DrawerHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DrawerHeaderPartnerBinding>inflateInternal(inflater, R.layout.drawer_header_partner, null, false, component);
    }
    /**
     * Binds a view already inflated from drawer_header_partner; the cast assumes that layout's
     * binding is of this type.
     */
    public static DrawerHeaderPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerHeaderPartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DrawerHeaderPartnerBinding)bind(component, view, R.layout.drawer_header_partner);
    }
}
