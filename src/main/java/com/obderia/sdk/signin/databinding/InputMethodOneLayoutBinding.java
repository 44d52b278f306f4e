/*
 * Declares the view fields and the flow variable for the input_method_one_layout screen, and
 * offers static inflate and bind entry points that pass this layout id on to the base library's
 * inflateInternal or bind. Subclasses supply setFlow, which stores the value in mFlow and updates
 * the views; getFlow only reads it back.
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

public abstract class InputMethodOneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView buttonToCalriFen;
    @NonNull
    public final AppCompatImageView ivInsertData;
    @NonNull
    public final AppCompatImageView ivInsertDataINE;
    @NonNull
    public final CardView linkToRegister;
    @NonNull
    public final AppCompatTextView tvInfoDescriptionOnboarding;
    @NonNull
    public final AppCompatTextView tvInfoOnboarding;
    /**
     * Holds the OnboardingFlow last passed to setFlow; null before the first call.
     */
    @Bindable
    protected OnboardingFlow mFlow;
    /**
     * _localFieldCount is the number of observable fields the subclass watches and is passed
     * unchanged to the base class.
     */
    protected InputMethodOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView buttonToCalriFen, AppCompatImageView ivInsertData, AppCompatImageView ivInsertDataINE,
        CardView linkToRegister, AppCompatTextView tvInfoDescriptionOnboarding,
        AppCompatTextView tvInfoOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonToCalriFen = buttonToCalriFen;
        this.ivInsertData = ivInsertData;
        this.ivInsertDataINE = ivInsertDataINE;
        this.linkToRegister = linkToRegister;
        this.tvInfoDescriptionOnboarding = tvInfoDescriptionOnboarding;
        this.tvInfoOnboarding = tvInfoOnboarding;
    }
    public abstract void setFlow(@Nullable OnboardingFlow Flow);
    @Nullable
    public OnboardingFlow getFlow() {
        return mFlow;
    }
    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static InputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.input_method_one_layout and returns its binding as
        // this type.
        return ViewDataBinding.<InputMethodOneLayoutBinding>inflateInternal(inflater, R.layout.input_method_one_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<InputMethodOneLayoutBinding>inflateInternal(inflater, R.layout.input_method_one_layout, null, false, component);
    }
    /**
     * For a view already inflated from input_method_one_layout; delegates with the default
     * component.
     */
    public static InputMethodOneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputMethodOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from this layout.
        return (InputMethodOneLayoutBinding)bind(component, view, R.layout.input_method_one_layout);
    }
}
