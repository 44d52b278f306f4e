/*
 * Connects the biometrics start layout to five views and two bindable variables through the
 * AndroidX data binding library: an OnboardingViewmodel, and a Constants.CreditOnBoarding value
 * exposed as context. A subclass constructor fills the final view references. The abstract setters
 * leave storage and change tracking to the subclass, and the getters return the stored fields.
 * Every static inflate and bind overload targets layout fragment_ob_biometrics_init, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;
import com.zensavan.claro.pay.utilsclaro.Constants;
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomVistaInicialView;

public abstract class FragmentObBiometricsInitBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final CustomVistaInicialView cvData;
    /**
     * Held only as a View, so no type specific to its contents is exposed here.
     */
    @NonNull
    public final View includeOb;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setOnBioBoardingViewModel stores a value in the subclass.
     */
    @Bindable
    protected OnboardingViewmodel mOnBioBoardingViewModel;
    /**
     * Null until setContext runs; getContext returns this field, not an Android Context.
     */
    @Bindable
    protected Constants.CreditOnBoarding mContext;

    /**
     * _localFieldCount is the number of observable values the concrete subclass will track; the
     * views arrive already looked up and cast.
     */
    protected FragmentObBiometricsInitBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnContinue, CustomVistaInicialView cvData, View includeOb, TextView textView4, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cvData = cvData;
        this.includeOb = includeOb;
        this.textView4 = textView4;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether storing a new view model triggers a rebind.
     */
    public abstract void setOnBioBoardingViewModel(@Nullable OnboardingViewmodel onBioBoardingViewModel);

    @Nullable
    public OnboardingViewmodel getOnBioBoardingViewModel() {
        return mOnBioBoardingViewModel;
    }

    /**
     * Abstract like the view-model setter; the subclass stores the value and handles any rebind.
     */
    public abstract void setContext(@Nullable Constants.CreditOnBoarding context);

    @Nullable
    public Constants.CreditOnBoarding getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentObBiometricsInitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentObBiometricsInitBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id through the base class and returns it typed as this class.
        return ViewDataBinding.<FragmentObBiometricsInitBinding>inflateInternal(inflater, R.layout.fragment_ob_biometrics_init, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentObBiometricsInitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentObBiometricsInitBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<FragmentObBiometricsInitBinding>inflateInternal(inflater, R.layout.fragment_ob_biometrics_init, null, false, component);
    }

    public static FragmentObBiometricsInitBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentObBiometricsInitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_ob_biometrics_init.
        return (FragmentObBiometricsInitBinding)bind(component, view, R.layout.fragment_ob_biometrics_init);
    }
}
