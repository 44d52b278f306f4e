/*
 * Base binding type for the fragment_profile_main layout, exposing no views or variables beyond
 * the root. Every static factory ends in either inflateInternal or bind with that layout id, and
 * the DataBindingUtil default component is filled in wherever the caller passes none.
 */
package com.zensavan.claro.pay.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.profile.R;

public abstract class FragmentProfileMainBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     */
    protected FragmentProfileMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProfileMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false, component);
    }

    public static FragmentProfileMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_profile_main, using the given
        // component.
        return (FragmentProfileMainBinding) bind(component, view, R.layout.fragment_profile_main);
    }

}
