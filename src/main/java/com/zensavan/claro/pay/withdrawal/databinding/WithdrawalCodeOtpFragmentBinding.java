/*
 * Exposes the views of the withdrawal_code_otp_fragment layout and a bindable WithDrawalViewModel.
 * The views are the amount and validity texts with their labels, a cancel button, a validity
 * container and a RecyclerView. Static factories inflate or bind the layout. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(), and every path ends in
 * inflateInternal or bind with the same layout id. setViewModel is abstract, leaving the subclass
 * to decide which views refresh when the model changes.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;

public abstract class WithdrawalCodeOtpFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatButton btnCancelOtpActive;

  @NonNull
  public final LinearLayout lnlContainerValidity;

  @NonNull
  public final AppCompatTextView payValidityLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView validity;

  /**
   * Protected so the subclass setter can write it. getViewModel returns it, and it is null until
   * set.
   */
  @Bindable
  protected WithDrawalViewModel mViewModel;

  /**
   * Stores the views already found in the inflated layout. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected WithdrawalCodeOtpFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amount, AppCompatTextView amountLabel,
      AppCompatButton btnCancelOtpActive, LinearLayout lnlContainerValidity,
      AppCompatTextView payValidityLabel, RecyclerView recyclerView, AppCompatTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.btnCancelOtpActive = btnCancelOtpActive;
    this.lnlContainerValidity = lnlContainerValidity;
    this.payValidityLabel = payValidityLabel;
    this.recyclerView = recyclerView;
    this.validity = validity;
  }

  public abstract void setViewModel(@Nullable WithDrawalViewModel viewModel);

  @Nullable
  public WithDrawalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WithdrawalCodeOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalCodeOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawalCodeOtpFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_code_otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalCodeOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalCodeOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawalCodeOtpFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_code_otp_fragment, null, false, component);
  }

  public static WithdrawalCodeOtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalCodeOtpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from withdrawal_code_otp_fragment.
    return (WithdrawalCodeOtpFragmentBinding)bind(component, view, R.layout.withdrawal_code_otp_fragment);
  }
}
