package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

/**
 * View holder for the onboarding biometrics screen. Its only field is the included app bar
 * binding.
 */
public abstract class ActivityOnboardingBiometricsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarOnBoardingBiometricsBinding appBarBiometrics;
    /**
     * _localFieldCount comes from the concrete class and sets how many observed fields the base
     * class tracks.
     */
    protected ActivityOnboardingBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarOnBoardingBiometricsBinding appBarBiometrics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBiometrics = appBarBiometrics;
    }
    /**
     * Uses the default DataBindingComponent. The result is tied to activity_onboarding_biometrics.
     */
    @NonNull
    public static ActivityOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, resId, root, attachToParent, component)
     *      instead.
     */
    @NonNull
    @Deprecated
    public static ActivityOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingBiometricsBinding>inflateInternal(inflater, R.layout.activity_onboarding_biometrics, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so it is not attached and gets no layout params from a container.
     */
    @NonNull
    public static ActivityOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
     *      instead.
     */
    @NonNull
    @Deprecated
    public static ActivityOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingBiometricsBinding>inflateInternal(inflater, R.layout.activity_onboarding_biometrics, null, false, component);
    }
    /**
     * The view must have been inflated from activity_onboarding_biometrics, since that layout id
     * is passed to bind.
     */
    public static ActivityOnboardingBiometricsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     *      instead.
     */
    @Deprecated
    public static ActivityOnboardingBiometricsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOnboardingBiometricsBinding)bind(component, view, R.layout.activity_onboarding_biometrics);
    }
}
