/*
 * Abstract data-binding class for the payment-method dialog layout. It holds the close icon, the
 * title label and the recycler list, and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with the dialog_payment_method_partner layout
 * id, and uses the default DataBindingComponent when none is passed. The binding library then
 * builds the concrete subclass below, which locates the views.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * The three public view fields are final and set once in the constructor, so code holding a
 * binding can read them directly without findViewById.
 */
public abstract class DialogPaymentMethodPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final AppCompatTextView lblTitlePaymentMethod;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * The subclass finds the views in the inflated tree and passes them here; _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected DialogPaymentMethodPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCloseDialog, AppCompatTextView lblTitlePaymentMethod,
      RecyclerView rvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.lblTitlePaymentMethod = lblTitlePaymentMethod;
    this.rvPaymentMethod = rvPaymentMethod;
  }

  /**
   * With attachToRoot true the inflated view is added to root, so root must then be non-null; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static DialogPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the result is cast to this
    // type.
    return ViewDataBinding.<DialogPaymentMethodPartnerBinding>inflateInternal(inflater, R.layout.dialog_payment_method_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params come from a parent view.
   */
  @NonNull
  public static DialogPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentMethodPartnerBinding>inflateInternal(inflater, R.layout.dialog_payment_method_partner, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the library reads its
   * tag to choose the binding class.
   */
  public static DialogPaymentMethodPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentMethodPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (DialogPaymentMethodPartnerBinding)bind(component, view, R.layout.dialog_payment_method_partner);
  }
}
