/*
 * Gives typed access to the views of the activity_biometrics_on_boarding layout: the included
 * biometrics app bar, exposed as its own binding object, and a FragmentContainerView. Callers get
 * an instance through the static inflate or bind methods, which pass the layout id to the
 * ViewDataBinding helpers. The concrete subclass that those helpers build hands the views to the
 * protected constructor.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zensavan.claro.pay.onboarding.R;

public abstract class ActivityBiometricsOnBoardingBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included app bar layout rather than a plain View, so the app bar's
     * own views and its rebinding are reached through this object.
     */
    @NonNull
    public final AppBarOnBoardingBiometricsBinding abOnBoardingBiometrics;

    @NonNull
    public final FragmentContainerView activityHostBiometricsFragment;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. The subclass
     * passes the count its layout needs.
     */
    protected ActivityBiometricsOnBoardingBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, AppBarOnBoardingBiometricsBinding abOnBoardingBiometrics,
                                                  FragmentContainerView activityHostBiometricsFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abOnBoardingBiometrics = abOnBoardingBiometrics;
        this.activityHostBiometricsFragment = activityHostBiometricsFragment;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityBiometricsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_biometrics_on_boarding,
     *   root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBiometricsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the newly inflated layout. When attachToRoot is false, root only
        // supplies layout params and does not receive the view.
        return ViewDataBinding.<ActivityBiometricsOnBoardingBinding>inflateInternal(inflater, R.layout.activity_biometrics_on_boarding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBiometricsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_biometrics_on_boarding,
     *   null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBiometricsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // has no parent layout params.
        return ViewDataBinding.<ActivityBiometricsOnBoardingBinding>inflateInternal(inflater, R.layout.activity_biometrics_on_boarding, null, false, component);
    }

    @NonNull
    public static ActivityBiometricsOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBiometricsOnBoardingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout. The cast holds because
        // the layout id selects this binding type.
        return (ActivityBiometricsOnBoardingBinding)bind(component, view, R.layout.activity_biometrics_on_boarding);
    }
}
