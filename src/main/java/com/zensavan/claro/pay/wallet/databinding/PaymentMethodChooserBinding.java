/*
 * Defines the abstract data binding for the payment_method_chooser layout. It keeps final
 * references to a continue button, a nested scroll view and a recycler view, and offers static
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads give R.layout.payment_method_chooser to
 * ViewDataBinding's inflateInternal or bind, so each factory path uses the same layout.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.wallet.R;

public abstract class PaymentMethodChooserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final NestedScrollView list;

  @NonNull
  public final RecyclerView paymentMethods;

  /**
   * A subclass passes in the views it found in the inflated layout, and each field is assigned
   * once here. The local field count goes straight to ViewDataBinding.
   */
  protected PaymentMethodChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueBtn, NestedScrollView list, RecyclerView paymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.list = list;
    this.paymentMethods = paymentMethods;
  }

  @NonNull
  public static PaymentMethodChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentMethodChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodChooserBinding>inflateInternal(inflater, R.layout.payment_method_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentMethodChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached view with no parent layout parameters.
    return ViewDataBinding.<PaymentMethodChooserBinding>inflateInternal(inflater, R.layout.payment_method_chooser, null, false, component);
  }

  public static PaymentMethodChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PaymentMethodChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns the base type for the
    // given layout id.
    return (PaymentMethodChooserBinding)bind(component, view, R.layout.payment_method_chooser);
  }
}
