package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.physicalcard.R;

/**
 * Binding for fragment_shops_not_available; the concrete class is FragmentShopsNotAvailableBindingImpl.
 */
public abstract class FragmentShopsNotAvailableBinding extends ViewDataBinding {
  protected FragmentShopsNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShopsNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopsNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_shops_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopsNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopsNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_shops_not_available, null, false, component);
  }

  @NonNull
  public static FragmentShopsNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopsNotAvailableBinding)bind(component, view, R.layout.fragment_shops_not_available);
  }
}
