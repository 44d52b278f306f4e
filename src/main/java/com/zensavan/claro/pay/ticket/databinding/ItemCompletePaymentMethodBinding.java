/*
 * Abstract binding for the completed payment method row (item_complete_payment_method). It exposes
 * the row's images, text views, layout sections and dotted separator as final fields and holds the
 * bound PaymentMethodComplete in mData. Callers inflate the layout, or wrap an existing view with
 * bind, and then pass the item to setData. The concrete subclass implements setData to store the
 * item and schedule the pass that writes its values into these views. getData returns the last
 * stored item and does no copying.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.R;
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete;

public abstract class ItemCompletePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconCard;

  @NonNull
  public final ImageView imgIconLogotype;

  @NonNull
  public final LinearLayoutCompat layoutFirstSimpleText;

  @NonNull
  public final LinearLayoutCompat layoutSecondSimpleText;

  @NonNull
  public final LinearLayoutCompat layoutTypePayment;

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

  @Bindable
  protected PaymentMethodComplete mData;

  /**
   * Every view argument comes from a fixed slot of the mapped bindings array. Argument order must
   * match the subclass's casts, or construction fails with a ClassCastException.
   */
  protected ItemCompletePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIconCard, ImageView imgIconLogotype,
      LinearLayoutCompat layoutFirstSimpleText, LinearLayoutCompat layoutSecondSimpleText,
      LinearLayoutCompat layoutTypePayment, TextView textView, TextView txtAmount,
      TextView txtDescription, TextView txtMethodPayment, TextView txtPayment, View viewDotted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconCard = imgIconCard;
    this.imgIconLogotype = imgIconLogotype;
    this.layoutFirstSimpleText = layoutFirstSimpleText;
    this.layoutSecondSimpleText = layoutSecondSimpleText;
    this.layoutTypePayment = layoutTypePayment;
    this.textView = textView;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
    this.txtMethodPayment = txtMethodPayment;
    this.txtPayment = txtPayment;
    this.viewDotted = viewDotted;
  }

  /**
   * Implementations must store the value and schedule a rebind. A null is allowed and makes the
   * row show its empty state.
   */
  public abstract void setData(@Nullable PaymentMethodComplete data);

  @Nullable
  public PaymentMethodComplete getData() {
    // Returns null until setData has been called, or after null was set.
    return mData;
  }

  @NonNull
  public static ItemCompletePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root at once. RecyclerView-style
    // adapters pass false and let the list attach it.
    return ViewDataBinding.<ItemCompletePaymentMethodBinding>inflateInternal(inflater, R.layout.item_complete_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompletePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ItemCompletePaymentMethodBinding>inflateInternal(inflater, R.layout.item_complete_payment_method, null, false, component);
  }

  public static ItemCompletePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompletePaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding made for an existing view. The view must come from
    // item_complete_payment_method.
    return (ItemCompletePaymentMethodBinding)bind(component, view, R.layout.item_complete_payment_method);
  }
}
