/*
 * Declares the typed binding for the home_balance_fragment layout: final references to the balance
 * text, the consultBalance area, an icon and the lblBalance label, plus the nullable
 * BalanceViewModel variable. Its factories mirror those of BalanceFragmentBinding but use
 * R.layout.home_balance_fragment. Both bind overloads go through the mapper lookup, where
 * DataBinderMapperImpl builds a HomeBalanceFragmentBindingImpl for a root tagged
 * "layout/home_balance_fragment_0". The same view model type drives both layouts, but this one has
 * no balanceContainer.
 */
package com.obderia.sdk.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.balance.R;
import com.obderia.sdk.balance.viewmodel.BalanceViewModel;

public abstract class HomeBalanceFragmentBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so it is null until
   * one is set.
   */
  @Bindable
  protected BalanceViewModel mViewModel;

  public final AppCompatTextView balance;

  public final ConstraintLayout consultBalance;

  public final AppCompatImageView icon;

  public final AppCompatTextView lblBalance;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches.
   */
  protected HomeBalanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balance, ConstraintLayout consultBalance, AppCompatImageView icon,
      AppCompatTextView lblBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.consultBalance = consultBalance;
    this.icon = icon;
    this.lblBalance = lblBalance;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, always with
    // home_balance_fragment.
    return ViewDataBinding.<HomeBalanceFragmentBinding>inflateInternal(inflater, R.layout.home_balance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<HomeBalanceFragmentBinding>inflateInternal(inflater, R.layout.home_balance_fragment, null, false, component);
  }

  public static HomeBalanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBalanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws for a root whose tag is not the home_balance_fragment tag, so the cast
    // only sees a matching binding.
    return (HomeBalanceFragmentBinding)bind(component, view, R.layout.home_balance_fragment);
  }
}
