package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.charge.R;

/**
 * Binding for layout_service_enter_code; the concrete class is LayoutServiceEnterCodeBindingImpl.
 */
public abstract class LayoutServiceEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatImageView showImageHelp;

  protected LayoutServiceEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnContinue, AppCompatEditText etCode, AppCompatImageView showImageHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etCode = etCode;
    this.showImageHelp = showImageHelp;
  }

  @NonNull
  public static LayoutServiceEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceEnterCodeBinding>inflateInternal(inflater, R.layout.layout_service_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceEnterCodeBinding>inflateInternal(inflater, R.layout.layout_service_enter_code, null, false, component);
  }

  @NonNull
  public static LayoutServiceEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceEnterCodeBinding)bind(component, view, R.layout.layout_service_enter_code);
  }
}
