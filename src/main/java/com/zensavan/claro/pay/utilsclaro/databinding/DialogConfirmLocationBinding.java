package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Data binding for dialog_confirm_location. The map to confirm a partner address, the address found for it and the confirm button.
 */
public abstract class DialogConfirmLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseDialog;

  @NonNull
  public final com.google.android.gms.maps.MapView mapViewConfirmation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAddressSelected;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirmLocation;

  @Bindable
  protected java.lang.String mNameAddress;

  protected DialogConfirmLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCloseDialog,
      com.google.android.gms.maps.MapView mapViewConfirmation,
      androidx.appcompat.widget.AppCompatEditText etAddressSelected,
      androidx.appcompat.widget.AppCompatButton btnConfirmLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.mapViewConfirmation = mapViewConfirmation;
    this.etAddressSelected = etAddressSelected;
    this.btnConfirmLocation = btnConfirmLocation;
  }

  public abstract void setNameAddress(@Nullable java.lang.String nameAddress);

  @Nullable
  public java.lang.String getNameAddress() {
    return mNameAddress;
  }

  @NonNull
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmLocationBinding>inflateInternal(inflater, R.layout.dialog_confirm_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmLocationBinding>inflateInternal(inflater, R.layout.dialog_confirm_location, null, false, component);
  }

  public static DialogConfirmLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmLocationBinding)bind(component, view, R.layout.dialog_confirm_location);
  }
}
