/*
 * Declares the binding type for the location-permissions layout. Public final fields hold its
 * views and the included partner app bar, and static inflate and bind methods create an instance
 * for that layout. Each overload supplies either the default component or an explicit one, and
 * passes it with R.layout.activity_location_permissions down to inflateInternal or the base bind.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding;

public abstract class ActivityLocationPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarPartnerBinding appBarPartner;
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final AppCompatTextView lblAnotherTime;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    /**
     * The fields are set once here. _localFieldCount tells the base class how many observed values
     * a subclass tracks.
     */
    protected ActivityLocationPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarPartnerBinding appBarPartner,
            AppCompatButton btnContinue, ImageView imageView2, AppCompatTextView lblAnotherTime, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarPartner = appBarPartner;
        this.btnContinue = btnContinue;
        this.imageView2 = imageView2;
        this.lblAnotherTime = lblAnotherTime;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ActivityLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_location_permissions and returns its binding
        // typed as this class.
        return ViewDataBinding.<ActivityLocationPermissionsBinding>inflateInternal(inflater, R.layout.activity_location_permissions, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static ActivityLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLocationPermissionsBinding>inflateInternal(inflater, R.layout.activity_location_permissions, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityLocationPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     *      instead.
     */
    @Deprecated
    public static ActivityLocationPermissionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout. The layout id is passed so the base
        // bind can pick the matching binding.
        return (ActivityLocationPermissionsBinding)bind(component, view, R.layout.activity_location_permissions);
    }
}
