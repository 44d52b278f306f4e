/*
 * Declares the typed binding for the balance_fragment layout: four final view references, the
 * nullable BalanceViewModel variable, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.balance_fragment. Both bind overloads go through
 * the mapper lookup for the same layout, where DataBinderMapperImpl builds a
 * BalanceFragmentBindingImpl. The subclass supplies setViewModel, which stores the variable and
 * schedules a rebind.
 */
package com.obderia.sdk.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.balance.R;
import com.obderia.sdk.balance.viewmodel.BalanceViewModel;

public abstract class BalanceFragmentBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected BalanceViewModel mViewModel;

  public final AppCompatTextView balance;

  public final LinearLayoutCompat balanceContainer;

  public final ConstraintLayout consultBalance;

  public final AppCompatImageView icon;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * BalanceFragmentBindingImpl passes 2.
   */
  protected BalanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balance, LinearLayoutCompat balanceContainer, ConstraintLayout consultBalance,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.consultBalance = consultBalance;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceFragmentBinding>inflateInternal(inflater, R.layout.balance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BalanceFragmentBinding>inflateInternal(inflater, R.layout.balance_fragment, null, false, component);
  }

  public static BalanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only runs after the mapper has built the binding; a view whose tag does not match
    // makes the mapper throw first.
    return (BalanceFragmentBinding)bind(component, view, R.layout.balance_fragment);
  }
}
