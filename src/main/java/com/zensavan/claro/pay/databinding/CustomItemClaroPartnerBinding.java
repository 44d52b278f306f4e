package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.R;

/**
 * Binding for the drawer entry of the Claro partner account.
 */
public abstract class CustomItemClaroPartnerBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsHaveAccount;

  protected CustomItemClaroPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsHaveAccount(@Nullable Boolean isHaveAccount);

  @Nullable
  public Boolean getIsHaveAccount() {
    return mIsHaveAccount;
  }

  @NonNull
  public static CustomItemClaroPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemClaroPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomItemClaroPartnerBinding>inflateInternal(inflater, R.layout.custom_item_claro_partner, root, attachToRoot, component);
  }

  @NonNull
  public static CustomItemClaroPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemClaroPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomItemClaroPartnerBinding>inflateInternal(inflater, R.layout.custom_item_claro_partner, null, false, component);
  }

  public static CustomItemClaroPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemClaroPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomItemClaroPartnerBinding)bind(component, view, R.layout.custom_item_claro_partner);
  }
}
