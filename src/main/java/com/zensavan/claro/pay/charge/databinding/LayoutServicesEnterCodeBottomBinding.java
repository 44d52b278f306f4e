package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.charge.R;
import com.zensavan.claro.pay.charge.databinding.LayoutServiceEnterCodeBinding;

/**
 * Binding for layout_services_enter_code_bottom; the concrete class is LayoutServicesEnterCodeBottomBindingImpl.
 */
public abstract class LayoutServicesEnterCodeBottomBinding extends ViewDataBinding {
  @NonNull
  public final LayoutServiceEnterCodeBinding container;

  @NonNull
  public final View viewDivider;

  protected LayoutServicesEnterCodeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutServiceEnterCodeBinding container, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutServicesEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServicesEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServicesEnterCodeBottomBinding>inflateInternal(inflater, R.layout.layout_services_enter_code_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServicesEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServicesEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutServicesEnterCodeBottomBinding>inflateInternal(inflater, R.layout.layout_services_enter_code_bottom, null, false, component);
  }

  @NonNull
  public static LayoutServicesEnterCodeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServicesEnterCodeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServicesEnterCodeBottomBinding)bind(component, view, R.layout.layout_services_enter_code_bottom);
  }
}
