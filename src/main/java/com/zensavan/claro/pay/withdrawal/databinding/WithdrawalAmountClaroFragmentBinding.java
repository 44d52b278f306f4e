/*
 * Exposes the views of the withdrawal_amount_claro_fragment layout: an amount entry field, labels,
 * a commission text inside its container, a continue button and the outer layout. It also holds
 * one bindable input, the withdrawal view model. The implementing class supplies setViewModel. The
 * static inflate and bind overloads get an instance from the library for this layout id, using the
 * default component unless one is given.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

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

import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;
import com.obderia.sdk.utils.AmountEditText;

public abstract class WithdrawalAmountClaroFragmentBinding extends ViewDataBinding {
  /**
   * Typed as the SDK's AmountEditText rather than a plain text field, so callers get that class's
   * own methods.
   */
  @NonNull
  public final AmountEditText amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView comision;

  @NonNull
  public final ConstraintLayout containerComission;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatTextView withdrawalAmountLanding;

  /**
   * Null until setViewModel is called; getViewModel returns the last stored value.
   */
  @Bindable
  protected WithDrawalViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the library; the seven views are stored as given and never
   * reassigned.
   */
  protected WithdrawalAmountClaroFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountEditText amount, AppCompatTextView amountLabel,
      AppCompatTextView comision, ConstraintLayout containerComission,
      AppCompatButton continueBtn, ConstraintLayout frameLayout,
      AppCompatTextView withdrawalAmountLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.comision = comision;
    this.containerComission = containerComission;
    this.continueBtn = continueBtn;
    this.frameLayout = frameLayout;
    this.withdrawalAmountLanding = withdrawalAmountLanding;
  }

  public abstract void setViewModel(@Nullable WithDrawalViewModel viewModel);

  @Nullable
  public WithDrawalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parent may be null; with attachToParent false the parent is used only for layout parameters.
   */
  @NonNull
  public static WithdrawalAmountClaroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument version calls with the default component.
   */
  @Deprecated
  @NonNull
  public static WithdrawalAmountClaroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WithdrawalAmountClaroFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_amount_claro_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static WithdrawalAmountClaroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalAmountClaroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawalAmountClaroFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_amount_claro_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, through the default component.
   */
  @NonNull
  public static WithdrawalAmountClaroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; casts the library's result for the fragment layout id to this type.
   */
  @Deprecated
  @NonNull
  public static WithdrawalAmountClaroFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WithdrawalAmountClaroFragmentBinding)bind(component, view, R.layout.withdrawal_amount_claro_fragment);
  }
}
