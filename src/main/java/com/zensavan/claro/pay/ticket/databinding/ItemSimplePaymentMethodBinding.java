/*
 * Declares typed handles for the views of the item_simple_payment_method layout, its one bound
 * variable, and static factories that inflate or attach the binding. The concrete subclass turns
 * the PaymentMethod supplied through setData into icons, texts and visibilities. getData returns
 * the last value stored. The views without bound expressions, such as layoutTypePayment, textView
 * and viewDotted, are still reachable through these fields.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.R;
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod;

public abstract class ItemSimplePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconCard;

  @NonNull
  public final ImageView imgIconLogotype;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayoutCompat layoutTypePayment;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMethodPayment;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final View viewDotted;

  /**
   * Last PaymentMethod given to setData; null is accepted and leads the subclass to bind default
   * values.
   */
  @Bindable
  protected PaymentMethod mData;

  /**
   * Stores the eleven views the subclass located. The parameter order must match the order in
   * which the subclass passes its cast array slots.
   */
  protected ItemSimplePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIconCard, ImageView imgIconLogotype, ImageView imgQuestion,
      LinearLayoutCompat layoutTypePayment, Space space, TextView textView, TextView txtAmount,
      TextView txtDescription, TextView txtMethodPayment, TextView txtPayment, View viewDotted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconCard = imgIconCard;
    this.imgIconLogotype = imgIconLogotype;
    this.imgQuestion = imgQuestion;
    this.layoutTypePayment = layoutTypePayment;
    this.space = space;
    this.textView = textView;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
    this.txtMethodPayment = txtMethodPayment;
    this.txtPayment = txtPayment;
    this.viewDotted = viewDotted;
  }

  public abstract void setData(@Nullable PaymentMethod data);

  @Nullable
  public PaymentMethod getData() {
    return mData;
  }

  @NonNull
  public static ItemSimplePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component returned by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_simple_payment_method under root; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemSimplePaymentMethodBinding>inflateInternal(inflater, R.layout.item_simple_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimplePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemSimplePaymentMethodBinding>inflateInternal(inflater, R.layout.item_simple_payment_method, null, false, component);
  }

  public static ItemSimplePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimplePaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_simple_payment_method.
    return (ItemSimplePaymentMethodBinding)bind(component, view, R.layout.item_simple_payment_method);
  }
}
