/*
 * Gives typed access to the views of the item_withdrawal_folio layout: a step number and
 * description, a smile icon, and a text view for the code inside a container. It also holds two
 * bindable inputs, a Steps item and the withdrawal view model. The implementation class supplies
 * the setters. The static inflate and bind methods ask the library for an instance tied to this
 * layout id, using the library default when no component is given.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemWithdrawalFolioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final ImageView icSmile;

  @NonNull
  public final AppCompatTextView otpCode;

  @NonNull
  public final AppCompatTextView stepDescription;

  @NonNull
  public final AppCompatTextView stepNumber;

  @Bindable
  protected Steps mItemCodeOtp;

  @Bindable
  protected WithDrawalViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass and stay in final fields for the
   * binding's lifetime.
   */
  protected ItemWithdrawalFolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout codeContainer, ImageView icSmile, AppCompatTextView otpCode,
      AppCompatTextView stepDescription, AppCompatTextView stepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeContainer = codeContainer;
    this.icSmile = icSmile;
    this.otpCode = otpCode;
    this.stepDescription = stepDescription;
    this.stepNumber = stepNumber;
  }

  /**
   * Abstract; the implementing class decides whether storing the value also schedules a rebind.
   */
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
   * With attachToParent true the root is added to parent; with false, parent is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemWithdrawalFolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalFolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawalFolioBinding>inflateInternal(inflater, R.layout.item_withdrawal_folio, parent, attachToParent, component);
  }

  /**
   * No parent, so the root is neither attached nor given parent layout parameters, and the caller
   * must add it.
   */
  @NonNull
  public static ItemWithdrawalFolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalFolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawalFolioBinding>inflateInternal(inflater, R.layout.item_withdrawal_folio, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  @NonNull
  public static ItemWithdrawalFolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawalFolioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for the item_withdrawal_folio layout id.
    return (ItemWithdrawalFolioBinding)bind(component, view, R.layout.item_withdrawal_folio);
  }
}
