/*
 * Defines the abstract binding for one payment_method_item row. It exposes a card number text
 * view, a card type image and a radio button, plus three bindable values: a CardItem and two
 * no-argument Kotlin callbacks. The setters are abstract so a concrete class can record the change
 * and schedule a rebind, and the getters return the protected fields unchanged. The static inflate
 * and bind overloads pass the default component to the deprecated overloads. Those overloads build
 * bindings from R.layout.payment_method_item.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem;
import com.zensavan.claro.pay.wallet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatImageView cardTypeIcon;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  /**
   * The card shown in the row. It may be null, and the concrete binding then passes null on to the
   * adapters and the visibility check.
   */
  @Bindable
  protected CardItem mItem;

  /**
   * The concrete binding calls this when the radio button is clicked. If it is null, the click
   * does nothing.
   */
  @Bindable
  protected Function0<Unit> mRadioListener;

  /**
   * The concrete binding calls this when the row's root view is clicked. If it is null, the click
   * does nothing.
   */
  @Bindable
  protected Function0<Unit> mViewListener;

  /**
   * The local field count and the three views come from the subclass, which finds them in the
   * inflated layout.
   */
  protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardNumber, AppCompatImageView cardTypeIcon,
      AppCompatRadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.cardTypeIcon = cardTypeIcon;
    this.radioBtn = radioBtn;
  }

  /**
   * An implementation must flag the change and request a rebind, so that the number, icon and
   * radio visibility are refreshed.
   */
  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setRadioListener(@Nullable Function0<Unit> radioListener);

  @Nullable
  public Function0<Unit> getRadioListener() {
    return mRadioListener;
  }

  public abstract void setViewListener(@Nullable Function0<Unit> viewListener);

  @Nullable
  public Function0<Unit> getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row carries no parent layout parameters until it is added to
    // a view.
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, null, false, component);
  }

  public static PaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentMethodItemBinding)bind(component, view, R.layout.payment_method_item);
  }
}
