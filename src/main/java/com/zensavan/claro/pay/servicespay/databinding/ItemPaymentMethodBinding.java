/*
 * Declares the typed view fields and the bound CardItem for the item_payment_method layout, with
 * setItem left abstract. Callers create an instance through an inflate or bind overload, each of
 * which goes through ViewDataBinding with the layout id and a binding component. They then call
 * setItem, and ItemPaymentMethodBindingImpl stores the item in mItem and refreshes the card
 * number, icon, logo and radio button from it.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem;
import com.zensavan.claro.pay.servicespay.R;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatImageView cardTypeIcon;

  @NonNull
  public final AppCompatImageView cardTypeLogo;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  /**
   * Holds the last CardItem passed to setItem and is null until then. ItemPaymentMethodBindingImpl
   * treats a null item the same as an item with no card.
   */
  @Bindable
  protected CardItem mItem;

  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardNumber, AppCompatImageView cardTypeIcon,
      AppCompatImageView cardTypeLogo, ConstraintLayout layout_2, AppCompatRadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.cardTypeIcon = cardTypeIcon;
    this.cardTypeLogo = cardTypeLogo;
    this.layout_2 = layout_2;
    this.radioBtn = radioBtn;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component taken from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_payment_method with root as the parent and returns
    // the matching binding. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the resulting view is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this view and layout id. The cast assumes the view was
    // inflated from item_payment_method.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
