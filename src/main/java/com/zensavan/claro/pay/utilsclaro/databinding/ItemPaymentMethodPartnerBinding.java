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
 * Data binding for item_payment_method_partner. One payment method: its icon, name and expiry, marked when selected.
 */
public abstract class ItemPaymentMethodPartnerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPaymentMethod;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPaymentName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPaymentExpiry;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbPaymentMethod;

  @Bindable
  protected com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod mItemPaymentMethod;

  @Bindable
  protected java.lang.Boolean mIsSelected;

  protected ItemPaymentMethodPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivPaymentMethod,
      androidx.appcompat.widget.AppCompatTextView tvPaymentName,
      androidx.appcompat.widget.AppCompatTextView tvPaymentExpiry,
      androidx.appcompat.widget.AppCompatRadioButton rbPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentExpiry = tvPaymentExpiry;
    this.rbPaymentMethod = rbPaymentMethod;
  }

  public abstract void setItemPaymentMethod(@Nullable com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod itemPaymentMethod);

  @Nullable
  public com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod getItemPaymentMethod() {
    return mItemPaymentMethod;
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodPartnerBinding>inflateInternal(inflater, R.layout.item_payment_method_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodPartnerBinding>inflateInternal(inflater, R.layout.item_payment_method_partner, null, false, component);
  }

  public static ItemPaymentMethodPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentMethodPartnerBinding)bind(component, view, R.layout.item_payment_method_partner);
  }
}
