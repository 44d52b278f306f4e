/*
 * Declares the typed handle for the charge_fragment layout: nine final references to its views,
 * the @Bindable ChargeViewModel slot, and static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.charge_fragment, and the non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. Setting the view model and applying
 * values is left to ChargeFragmentBindingImpl, which DataBinderMapperImpl builds for a root tagged
 * "layout/charge_fragment_0".
 */
package com.obderia.sdk.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.charge.R;
import com.obderia.sdk.charge.viewmodel.ChargeViewModel;
import com.obderia.sdk.utils.AmountEditText;

/**
 * Subclasses must pass all nine views to the constructor; being final, the fields keep those same
 * views for the binding's life.
 */
public abstract class ChargeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AmountEditText amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final CardView btnCodeBarCommerce;

  @NonNull
  public final CardView btnScanCommerce;

  @NonNull
  public final AppCompatImageView ivCodeBarCommerce;

  @NonNull
  public final AppCompatImageView ivScanCommerce;

  @NonNull
  public final AppCompatTextView lblPayInCommerce;

  @NonNull
  public final AppCompatTextView tvCodeBarCommerce;

  @NonNull
  public final AppCompatTextView tvScanCommerce;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until that is
   * called, or after it is called with null.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  protected ChargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountEditText amount, AppCompatTextView amountLabel, CardView btnCodeBarCommerce,
      CardView btnScanCommerce, AppCompatImageView ivCodeBarCommerce,
      AppCompatImageView ivScanCommerce, AppCompatTextView lblPayInCommerce,
      AppCompatTextView tvCodeBarCommerce, AppCompatTextView tvScanCommerce) {
    // _localFieldCount sizes the base class's table of observed objects; ChargeFragmentBindingImpl
    // passes 1, the single slot it uses for viewModel.amount.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.btnCodeBarCommerce = btnCodeBarCommerce;
    this.btnScanCommerce = btnScanCommerce;
    this.ivCodeBarCommerce = ivCodeBarCommerce;
    this.ivScanCommerce = ivScanCommerce;
    this.lblPayInCommerce = lblPayInCommerce;
    this.tvCodeBarCommerce = tvCodeBarCommerce;
    this.tvScanCommerce = tvScanCommerce;
  }

  /**
   * ChargeFragmentBindingImpl's version stores the value, sets dirty bit 0x2 and requests a
   * rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach rules are those of LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper for backwards
   * compatibility
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeFragmentBinding>inflateInternal(inflater, R.layout.charge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper for backwards
   * compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.charge_fragment, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeFragmentBinding>inflateInternal(inflater, R.layout.charge_fragment, null, false, component);
  }

  @NonNull
  public static ChargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper for backwards
   * compatibility
   * @deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ChargeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a ChargeFragmentBinding for this layout;
    // DataBinderMapperImpl throws when the view's tag is missing or is not
    // "layout/charge_fragment_0".
    return (ChargeFragmentBinding)bind(component, view, R.layout.charge_fragment);
  }
}
