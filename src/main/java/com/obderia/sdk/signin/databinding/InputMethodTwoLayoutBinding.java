/*
 * Declares the nine view fields and the flow variable for input_method_two_layout: four CardView
 * wrappers, their images and an info text. It also gives static inflate and bind entry points that
 * pass this layout id to the base library. Subclasses implement setFlow to store the flow in mFlow
 * and refresh the views; getFlow just returns it.
 */
package com.obderia.sdk.signin.databinding;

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

import com.obderia.sdk.core.domain.OnboardingFlow;
import com.obderia.sdk.signin.R;

public abstract class InputMethodTwoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView biometricsWrapper;
    @NonNull
    public final CardView curpWrapper;
    @NonNull
    public final CardView ineWrapper;
    @NonNull
    public final AppCompatImageView ivBiometrics;
    @NonNull
    public final AppCompatImageView ivCurp;
    @NonNull
    public final AppCompatImageView ivIne;
    @NonNull
    public final AppCompatImageView ivManually;
    @NonNull
    public final CardView manuallyWrapper;
    @NonNull
    public final AppCompatTextView tvInfoOnboarding;
    /**
     * Set only through the subclass's setFlow; null before the first call.
     */
    @Bindable
    protected OnboardingFlow mFlow;
    /**
     * The views arrive in the order the subclass reads them from its bindings array;
     * _localFieldCount passes straight to the base class.
     */
    protected InputMethodTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView biometricsWrapper, CardView curpWrapper, CardView ineWrapper,
        AppCompatImageView ivBiometrics, AppCompatImageView ivCurp, AppCompatImageView ivIne,
        AppCompatImageView ivManually, CardView manuallyWrapper,
        AppCompatTextView tvInfoOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricsWrapper = biometricsWrapper;
        this.curpWrapper = curpWrapper;
        this.ineWrapper = ineWrapper;
        this.ivBiometrics = ivBiometrics;
        this.ivCurp = ivCurp;
        this.ivIne = ivIne;
        this.ivManually = ivManually;
        this.manuallyWrapper = manuallyWrapper;
        this.tvInfoOnboarding = tvInfoOnboarding;
    }
    public abstract void setFlow(@Nullable OnboardingFlow Flow);
    @Nullable
    public OnboardingFlow getFlow() {
        return mFlow;
    }
    /**
     * Uses the default binding component; the view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static InputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.input_method_two_layout and returns its binding typed as this class.
        return ViewDataBinding.<InputMethodTwoLayoutBinding>inflateInternal(inflater, R.layout.input_method_two_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: root is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<InputMethodTwoLayoutBinding>inflateInternal(inflater, R.layout.input_method_two_layout, null, false, component);
    }
    /**
     * Binds a view already inflated from input_method_two_layout, using the default component.
     */
    public static InputMethodTwoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputMethodTwoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views from this layout.
        return (InputMethodTwoLayoutBinding)bind(component, view, R.layout.input_method_two_layout);
    }
}
