/*
 * Gives typed access to the views of the item_withdrawal_code_otp layout: a step number and
 * description, previous and next buttons, a code image in its container, and a label. It also
 * holds two bindable inputs, a Steps item and the withdrawal view model. The implementation class
 * supplies the abstract setters. The static inflate and bind methods get an instance from the
 * library for this layout id.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;
import com.obderia.sdk.core.domain.Steps;

public abstract class ItemWithdrawalCodeOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountLabel2;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ImageButton nextCodeBtn;

  @NonNull
  public final ImageButton prevCodeBtn;

  @NonNull
  public final AppCompatTextView stepDescription;

  @NonNull
  public final AppCompatTextView stepNumber;

  /**
   * Set only through setItemCodeOtp; the getter returns whatever was last stored, which is null
   * until then.
   */
  @Bindable
  protected Steps mItemCodeOtp;

  @Bindable
  protected WithDrawalViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the library, which uses it to size the observable fields the
   * binding can track; the views are kept in final fields for the binding's life.
   */
  protected ItemWithdrawalCodeOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountLabel2, ConstraintLayout codeContainer, ImageView codeImg,
      ImageButton nextCodeBtn, ImageButton prevCodeBtn, AppCompatTextView stepDescription,
      AppCompatTextView stepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel2 = amountLabel2;
    this.codeContainer = codeContainer;
    this.codeImg = codeImg;
    this.nextCodeBtn = nextCodeBtn;
    this.prevCodeBtn = prevCodeBtn;
    this.stepDescription = stepDescription;
    this.stepNumber = stepNumber;
  }

  public abstract void setItemCodeOtp(@Nullable Steps itemCodeOtp);

  @Nullable
  public Steps getItemCodeOtp() {
    return mItemCodeOtp;
  }

  public abstract void setViewModel(@Nullable WithDrawalViewModel viewModel);

  @Nullable
  public WithDrawalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToParent false the parent only supplies layout
   * parameters for the root, which is not added to it.
   */
  @NonNull
  public static ItemWithdrawalCodeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the parented overload above routes into it.
   */
  @Deprecated
  @NonNull
  public static ItemWithdrawalCodeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawalCodeOtpBinding>inflateInternal(inflater, R.layout.item_withdrawal_code_otp, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemWithdrawalCodeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalCodeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawalCodeOtpBinding>inflateInternal(inflater, R.layout.item_withdrawal_code_otp, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemWithdrawalCodeOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalCodeOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the item_withdrawal_code_otp
    // layout id.
    return (ItemWithdrawalCodeOtpBinding)bind(component, view, R.layout.item_withdrawal_code_otp);
  }
}
