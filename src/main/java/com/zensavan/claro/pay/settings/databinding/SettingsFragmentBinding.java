/*
 * Provides the typed binding for the settings_fragment layout: one final field per view that has
 * an id, plus the bindable SettingsViewModel slot. Callers get an instance through the static
 * inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the settings_fragment layout id, and a subclass fills the fields and
 * implements setViewModel. After construction the view references never change. Only mViewModel is
 * replaced, and getViewModel reads back whatever the subclass setter last stored.
 */
package com.zensavan.claro.pay.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.settings.R;
import com.zensavan.claro.pay.settings.viewmodel.SettingsViewModel;

/**
 * Abstract because setViewModel, and the rebinding that reacts to it, are left to a subclass; this
 * type exposes the views, the variable and the factories.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat activateSounds;
    @NonNull
    public final AppCompatTextView activateSoundsDesc;
    @NonNull
    public final AppCompatTextView activateSoundsLbl;
    @NonNull
    public final AppCompatImageView appCompatImageViewAccount;
    @NonNull
    public final AppCompatImageView appCompatImageViewMsisdn;
    @NonNull
    public final AppCompatTextView changeMsisdnDesc;
    @NonNull
    public final AppCompatTextView changeMsisdnLbl;
    @NonNull
    public final AppCompatTextView changeNipDesc;
    @NonNull
    public final AppCompatTextView changeNipLbl;
    @NonNull
    public final ConstraintLayout clCuenta;
    @NonNull
    public final ConstraintLayout clLogOut;
    @NonNull
    public final ConstraintLayout clMsisdn;
    @NonNull
    public final ConstraintLayout clQuickPay;
    @NonNull
    public final AppCompatImageButton logoutIb;
    @NonNull
    public final AppCompatTextView logoytTv;
    @NonNull
    public final LinearLayoutCompat notificationsContainer;
    @NonNull
    public final AppCompatTextView notificationsLbl;
    @NonNull
    public final LinearLayoutCompat paySettingsContainer;
    @NonNull
    public final AppCompatTextView paySettingsLbl;
    @NonNull
    public final ConstraintLayout pinSettings;
    @NonNull
    public final AppCompatTextView quickPayDesc;
    @NonNull
    public final AppCompatImageButton quickPayHelp;
    @NonNull
    public final AppCompatTextView quickPayLbl;
    @NonNull
    public final AppCompatImageView quieckPayIv;
    @NonNull
    public final AppCompatImageView restoreNipArrow;
    @NonNull
    public final AppCompatTextView restoreNipDesc;
    @NonNull
    public final AppCompatTextView restoreNipLbl;
    @NonNull
    public final LinearLayoutCompat securityContainer;
    @NonNull
    public final AppCompatTextView securityLbl;
    /**
     * Typed as a plain View, so only the base View API is available on it.
     */
    @NonNull
    public final View view2;
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable registration slots to reserve; the
     * view arguments arrive in the same order as the fields they fill.
     */
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SwitchCompat activateSounds, AppCompatTextView activateSoundsDesc,
                                      AppCompatTextView activateSoundsLbl, AppCompatImageView appCompatImageViewAccount,
                                      AppCompatImageView appCompatImageViewMsisdn, AppCompatTextView changeMsisdnDesc,
                                      AppCompatTextView changeMsisdnLbl, AppCompatTextView changeNipDesc,
                                      AppCompatTextView changeNipLbl, ConstraintLayout clCuenta, ConstraintLayout clLogOut,
                                      ConstraintLayout clMsisdn, ConstraintLayout clQuickPay, AppCompatImageButton logoutIb,
                                      AppCompatTextView logoytTv, LinearLayoutCompat notificationsContainer, AppCompatTextView notificationsLbl,
                                      LinearLayoutCompat paySettingsContainer, AppCompatTextView paySettingsLbl,
                                      ConstraintLayout pinSettings, AppCompatTextView quickPayDesc, AppCompatImageButton quickPayHelp,
                                      AppCompatTextView quickPayLbl, AppCompatImageView quieckPayIv, AppCompatImageView restoreNipArrow,
                                      AppCompatTextView restoreNipDesc, AppCompatTextView restoreNipLbl, LinearLayoutCompat securityContainer,
                                      AppCompatTextView securityLbl, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateSounds = activateSounds;
        this.activateSoundsDesc = activateSoundsDesc;
        this.activateSoundsLbl = activateSoundsLbl;
        this.appCompatImageViewAccount = appCompatImageViewAccount;
        this.appCompatImageViewMsisdn = appCompatImageViewMsisdn;
        this.changeMsisdnDesc = changeMsisdnDesc;
        this.changeMsisdnLbl = changeMsisdnLbl;
        this.changeNipDesc = changeNipDesc;
        this.changeNipLbl = changeNipLbl;
        this.clCuenta = clCuenta;
        this.clLogOut = clLogOut;
        this.clMsisdn = clMsisdn;
        this.clQuickPay = clQuickPay;
        this.logoutIb = logoutIb;
        this.logoytTv = logoytTv;
        this.notificationsContainer = notificationsContainer;
        this.notificationsLbl = notificationsLbl;
        this.paySettingsContainer = paySettingsContainer;
        this.paySettingsLbl = paySettingsLbl;
        this.pinSettings = pinSettings;
        this.quickPayDesc = quickPayDesc;
        this.quickPayHelp = quickPayHelp;
        this.quickPayLbl = quickPayLbl;
        this.quieckPayIv = quieckPayIv;
        this.restoreNipArrow = restoreNipArrow;
        this.restoreNipDesc = restoreNipDesc;
        this.restoreNipLbl = restoreNipLbl;
        this.securityContainer = securityContainer;
        this.securityLbl = securityLbl;
        this.view2 = view2;
    }

    /**
     * Implementations store the argument in mViewModel and schedule a rebind; null is accepted and
     * leaves the views showing their default values.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null if none was set yet.
        return mViewModel;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component that DataBindingUtil currently holds as its default, so app-wide
        // binding adapters apply without passing one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.settings_fragment into root, attaching it only when attachToRoot is
        // true, and returns the binding built for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent, so the root view gets no layout
        // params until a caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated tree is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
    }

    public static SettingsFragmentBinding bind(@NonNull View view) {
        // For a view that is already inflated, for example by a fragment's own inflater call; it
        // binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated settings_fragment layout; the result of the
        // base bind is cast to this type.
        return (SettingsFragmentBinding) bind(component, view, R.layout.settings_fragment);
    }
}
