/*
 * Declares the typed view references and two bindable variables for the withdrawal_card_dialog
 * layout: a dialog fragment handler and a CorrespondentWithdrawal store item. It also offers
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.withdrawal_card_dialog. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so a
 * subclass decides how a new handler or store item marks views for refresh. The getters return the
 * protected fields those setters write.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCardDialogFragment;
import com.obderia.sdk.core.domain.CorrespondentWithdrawal;

public abstract class WithdrawalCardDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnStoreLocationDialog;

  @NonNull
  public final AppCompatImageView ivCloseStoreDialog;

  @NonNull
  public final AppCompatImageView ivLogoStoreDialog;

  @NonNull
  public final AppCompatTextView tvCommissionStoreDialog;

  @NonNull
  public final AppCompatTextView tvMaximumAmountStoreDialog;

  @NonNull
  public final AppCompatTextView tvStoreHoursDialog;

  /**
   * Receives the dialog's button taps. It is protected so the subclass setter can write it, and it
   * stays null until a handler is set.
   */
  @Bindable
  protected WithdrawalCardDialogFragment mHandler;

  /**
   * Supplies the values shown in the dialog. It is null until setStoreItem is called.
   */
  @Bindable
  protected CorrespondentWithdrawal mStoreItem;

  /**
   * The view arguments are views already found in the inflated layout. _localFieldCount is the
   * number of observable fields the subclass will track.
   */
  protected WithdrawalCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStoreLocationDialog, AppCompatImageView ivCloseStoreDialog,
      AppCompatImageView ivLogoStoreDialog, AppCompatTextView tvCommissionStoreDialog,
      AppCompatTextView tvMaximumAmountStoreDialog, AppCompatTextView tvStoreHoursDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStoreLocationDialog = btnStoreLocationDialog;
    this.ivCloseStoreDialog = ivCloseStoreDialog;
    this.ivLogoStoreDialog = ivLogoStoreDialog;
    this.tvCommissionStoreDialog = tvCommissionStoreDialog;
    this.tvMaximumAmountStoreDialog = tvMaximumAmountStoreDialog;
    this.tvStoreHoursDialog = tvStoreHoursDialog;
  }

  public abstract void setHandler(@Nullable WithdrawalCardDialogFragment handler);

  @Nullable
  public WithdrawalCardDialogFragment getHandler() {
    return mHandler;
  }

  public abstract void setStoreItem(@Nullable CorrespondentWithdrawal storeItem);

  @Nullable
  public CorrespondentWithdrawal getStoreItem() {
    return mStoreItem;
  }

  @NonNull
  public static WithdrawalCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawalCardDialogBinding>inflateInternal(inflater, R.layout.withdrawal_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawalCardDialogBinding>inflateInternal(inflater, R.layout.withdrawal_card_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static WithdrawalCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from withdrawal_card_dialog.
    return (WithdrawalCardDialogBinding)bind(component, view, R.layout.withdrawal_card_dialog);
  }
}
