package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

/**
 * Binding of dialog_dynamic_location: one field for each view with an id.
 */
@SuppressWarnings("unused")
public abstract class DialogDynamicLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCloseAddressManually;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swtActiveDynamicLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirmDynamicLocation;

  protected DialogDynamicLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCloseAddressManually,
      androidx.appcompat.widget.SwitchCompat swtActiveDynamicLocation,
      androidx.appcompat.widget.AppCompatButton btnConfirmDynamicLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseAddressManually = ivCloseAddressManually;
    this.swtActiveDynamicLocation = swtActiveDynamicLocation;
    this.btnConfirmDynamicLocation = btnConfirmDynamicLocation;
  }

  @NonNull
  public static DialogDynamicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicLocationBinding>inflateInternal(inflater, R.layout.dialog_dynamic_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicLocationBinding>inflateInternal(inflater, R.layout.dialog_dynamic_location, null, false, component);
  }

  public static DialogDynamicLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDynamicLocationBinding)bind(component, view, R.layout.dialog_dynamic_location);
  }
}
