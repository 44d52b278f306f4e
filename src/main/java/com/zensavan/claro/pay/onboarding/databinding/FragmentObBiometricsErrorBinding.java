/*
 * Connects the biometrics error layout to its views and to an OnboardingViewmodel through the
 * AndroidX data binding library. The abstract class holds final references to five views, which a
 * subclass constructor hands in, and one bindable view-model variable that only a subclass setter
 * fills. Every static inflate and bind overload ends up at layout fragment_ob_biometrics_error.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). ViewDataBinding
 * returns the concrete instance, which is then used as this type.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

public abstract class FragmentObBiometricsErrorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageViewBiometricError;
    @NonNull
    public final AppCompatTextView btnNotNow;
    @NonNull
    public final AppCompatButton btnResetRegister;
    @NonNull
    public final AppCompatTextView txtResetRegister;
    @NonNull
    public final AppCompatTextView txtViewAttemptLimitReached;
    /**
     * Null until the subclass setter runs; the getter returns whatever was stored last, including
     * null.
     */
    @Bindable
    protected OnboardingViewmodel mOnBoardingBiometricsViewModel;

    /**
     * _localFieldCount tells the base class how many observable values it may track; the concrete
     * subclass passes 1 for the error-text LiveData.
     */
    protected FragmentObBiometricsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageViewBiometricError, AppCompatTextView btnNotNow, AppCompatButton btnResetRegister, AppCompatTextView txtResetRegister, AppCompatTextView txtViewAttemptLimitReached) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageViewBiometricError = appCompatImageViewBiometricError;
        this.btnNotNow = btnNotNow;
        this.btnResetRegister = btnResetRegister;
        this.txtResetRegister = txtResetRegister;
        this.txtViewAttemptLimitReached = txtViewAttemptLimitReached;
    }

    /**
     * The subclass must store the value, mark it dirty and request a rebind, or the error text
     * will not follow the new view model.
     */
    public abstract void setOnBoardingBiometricsViewModel(@Nullable OnboardingViewmodel onBoardingBiometricsViewModel);

    @Nullable
    public OnboardingViewmodel getOnBoardingBiometricsViewModel() {
        return mOnBoardingBiometricsViewModel;
    }

    @NonNull
    public static FragmentObBiometricsErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentObBiometricsErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and casts the resulting binding to this type.
        return ViewDataBinding.<FragmentObBiometricsErrorBinding>inflateInternal(inflater, R.layout.fragment_ob_biometrics_error, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentObBiometricsErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentObBiometricsErrorBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is neither attached anywhere nor
        // given a parent's layout parameters.
        return ViewDataBinding.<FragmentObBiometricsErrorBinding>inflateInternal(inflater, R.layout.fragment_ob_biometrics_error, null, false, component);
    }

    /**
     * For a view tree that is already inflated; nothing is inflated here.
     */
    public static FragmentObBiometricsErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentObBiometricsErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_ob_biometrics_error; a view from
        // another layout yields a different binding or none.
        return (FragmentObBiometricsErrorBinding)bind(component, view, R.layout.fragment_ob_biometrics_error);
    }
}
