/*
 * Holds typed references to the close button, title and payment-method list of the
 * bottom_sheet_fragment_payment_methods layout, and offers the static inflate and bind entry
 * points that produce them through Android data binding. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component as a plain Object. That overload then calls ViewDataBinding's inflateInternal or bind
 * with this layout's id. A concrete subclass receives the already-located views in its constructor
 * and stores them in the public final fields.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.servicespay.R;

public abstract class BottomSheetFragmentPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved; _localFieldCount tells the base class how many observable
   * fields it must track, and the subclass passes 0.
   */
  protected BottomSheetFragmentPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, RecyclerView methodsList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.methodsList = methodsList;
    this.title = title;
  }

  @NonNull
  public static BottomSheetFragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_payment_methods, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetFragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, and the caller must add it,
    // while root may still provide layout params during inflation.
    return ViewDataBinding.<BottomSheetFragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_payment_methods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetFragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view unattached and without parent
    // layout params.
    return ViewDataBinding.<BottomSheetFragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_payment_methods, null, false, component);
  }

  public static BottomSheetFragmentPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetFragmentPaymentMethodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, because bind is asked for the binding that
    // matches the bottom_sheet_fragment_payment_methods id.
    return (BottomSheetFragmentPaymentMethodsBinding)bind(component, view, R.layout.bottom_sheet_fragment_payment_methods);
  }
}
