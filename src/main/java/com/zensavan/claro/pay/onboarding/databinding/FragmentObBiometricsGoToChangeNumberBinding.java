/*
 * Connects the change-number biometrics layout to seven views and one bindable OnboardingViewmodel
 * through the AndroidX data binding library. A subclass constructor fills the final view
 * references, and the view model is stored by the subclass setter. Every static inflate and bind
 * overload targets layout fragment_ob_biometrics_go_to_change_number. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

public abstract class FragmentObBiometricsGoToChangeNumberBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnChangeCN;
    @NonNull
    public final AppCompatTextView txtGreetingCN;
    @NonNull
    public final AppCompatTextView txtInformationCN;
    @NonNull
    public final AppCompatTextView txtLogInCN;
    @NonNull
    public final AppCompatTextView txtNewNumberCN;
    @NonNull
    public final AppCompatTextView txtOptionCN;
    @NonNull
    public final AppCompatTextView txtQuestionCN;
    /**
     * Null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected OnboardingViewmodel mViewModel;

    /**
     * The concrete subclass passes 0 local fields here, because nothing in this layout is
     * observed.
     */
    protected FragmentObBiometricsGoToChangeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnChangeCN, AppCompatTextView txtGreetingCN, AppCompatTextView txtInformationCN, AppCompatTextView txtLogInCN, AppCompatTextView txtNewNumberCN, AppCompatTextView txtOptionCN, AppCompatTextView txtQuestionCN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeCN = btnChangeCN;
        this.txtGreetingCN = txtGreetingCN;
        this.txtInformationCN = txtInformationCN;
        this.txtLogInCN = txtLogInCN;
        this.txtNewNumberCN = txtNewNumberCN;
        this.txtOptionCN = txtOptionCN;
        this.txtQuestionCN = txtQuestionCN;
    }

    /**
     * The concrete setter only stores the reference; it neither marks a change nor requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OnboardingViewmodel viewModel);

    @Nullable
    public OnboardingViewmodel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentObBiometricsGoToChangeNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentObBiometricsGoToChangeNumberBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id through the base class and types the binding as this class.
        return ViewDataBinding.<FragmentObBiometricsGoToChangeNumberBinding>inflateInternal(inflater, R.layout.fragment_ob_biometrics_go_to_change_number, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentObBiometricsGoToChangeNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentObBiometricsGoToChangeNumberBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return ViewDataBinding.<FragmentObBiometricsGoToChangeNumberBinding>inflateInternal(inflater, R.layout.fragment_ob_biometrics_go_to_change_number, null, false, component);
    }

    public static FragmentObBiometricsGoToChangeNumberBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentObBiometricsGoToChangeNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_ob_biometrics_go_to_change_number.
        return (FragmentObBiometricsGoToChangeNumberBinding)bind(component, view, R.layout.fragment_ob_biometrics_go_to_change_number);
    }
}
