/*
 * Abstract binding for the withdrawal_amount_fragment layout: it holds final references to the
 * amount input, its label, the continue button, the constraint container and the heading text,
 * plus a bindable WithdrawalViewModel. Callers get an instance from one of the inflate or bind
 * factories, which pass the layout resource to ViewDataBinding, and then hand over the model
 * through setViewModel, which a subclass implements.
 */
package com.obderia.sdk.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.AmountEditText;
import com.obderia.sdk.withdrawal.R;
import com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel;

public abstract class WithdrawalAmountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AmountEditText amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatTextView withdrawalAmountLanding;

  /**
   * The subclass writes this in setViewModel, together with the dirty flag that schedules a
   * rebind; getViewModel returns it directly and may return null.
   */
  @Bindable
  protected WithdrawalViewModel mViewModel;

  /**
   * The view arguments come already found in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observed values to track, and the subclass passes 1 for the amount
   * LiveData.
   */
  protected WithdrawalAmountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountEditText amount, AppCompatTextView amountLabel, AppCompatButton continueBtn,
      ConstraintLayout frameLayout, AppCompatTextView withdrawalAmountLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.continueBtn = continueBtn;
    this.frameLayout = frameLayout;
    this.withdrawalAmountLanding = withdrawalAmountLanding;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static WithdrawalAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.withdrawal_amount_fragment and builds this binding through
    // the given component.
    return ViewDataBinding.<WithdrawalAmountFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_amount_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WithdrawalAmountFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_amount_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must come from withdrawal_amount_fragment for the
   * cast in the next overload to hold.
   */
  public static WithdrawalAmountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalAmountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawalAmountFragmentBinding)bind(component, view, R.layout.withdrawal_amount_fragment);
  }
}
