/*
 * Declares the amount entry field, the amount list and the bound typeAmount string for the
 * layout_field_amount layout, with setTypeAmount left abstract. Callers obtain an instance through
 * the inflate or bind overloads, which route R.layout.layout_field_amount and a binding component
 * through ViewDataBinding. They then set typeAmount to choose which of the two inputs is shown.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.servicespay.R;
import com.obderia.sdk.utils.AmountEditText;

public abstract class LayoutFieldAmountBinding extends ViewDataBinding {
  @NonNull
  public final AmountEditText etAmount;

  @NonNull
  public final RecyclerView rvAmounts;

  /**
   * Null until setTypeAmount is called. LayoutFieldAmountBindingImpl compares it with
   * NORMAL_AMOUNT and GRID_AMOUNT and hides both views for null or any other value.
   */
  @Bindable
  protected String mTypeAmount;

  protected LayoutFieldAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountEditText etAmount, RecyclerView rvAmounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.rvAmounts = rvAmounts;
  }

  public abstract void setTypeAmount(@Nullable String typeAmount);

  @Nullable
  public String getTypeAmount() {
    return mTypeAmount;
  }

  @NonNull
  public static LayoutFieldAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutFieldAmountBinding>inflateInternal(inflater, R.layout.layout_field_amount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFieldAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view unattached for the caller to place.
    return ViewDataBinding.<LayoutFieldAmountBinding>inflateInternal(inflater, R.layout.layout_field_amount, null, false, component);
  }

  @NonNull
  public static LayoutFieldAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFieldAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_field_amount.
    return (LayoutFieldAmountBinding)bind(component, view, R.layout.layout_field_amount);
  }
}
