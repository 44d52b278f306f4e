/*
 * Abstract binding for the withdrawal_chooser_fragment layout, holding final references to two
 * clickable cards, atmBtn and branchBtn, plus their labels, icons, heading texts and the
 * constraint container, along with a bindable WithdrawalViewModel. Instances come from the inflate
 * and bind factories, which pass the layout resource to ViewDataBinding. A subclass implements
 * setViewModel; the model is read when a card is clicked, so one must be set before clicks have
 * any effect.
 */
package com.obderia.sdk.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.withdrawal.R;
import com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel;

public abstract class WithdrawalChooserFragmentBinding extends ViewDataBinding {
  /**
   * The subclass routes a click on this card, through source id 1, to attemptGetCashFromBranch.
   */
  @NonNull
  public final CardView atmBtn;

  @NonNull
  public final AppCompatTextView atmlbl;

  /**
   * The subclass routes a click on this card, through source id 2, to attemptGetCashFromAtm.
   */
  @NonNull
  public final CardView branchBtn;

  @NonNull
  public final AppCompatTextView branchLbl;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView iconBranch;

  @NonNull
  public final AppCompatImageView ivCodeBarCommerce;

  @NonNull
  public final AppCompatTextView withdrawalBankLbl;

  @NonNull
  public final AppCompatTextView withdrawalLanding;

  @NonNull
  public final AppCompatTextView withdrawalLandingLbl;

  /**
   * Read by the subclass's click handler when a click happens, so replacing it redirects later
   * clicks without reattaching listeners.
   */
  @Bindable
  protected WithdrawalViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no LiveData or
   * observable fields.
   */
  protected WithdrawalChooserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView atmBtn, AppCompatTextView atmlbl, CardView branchBtn,
      AppCompatTextView branchLbl, ConstraintLayout frameLayout, AppCompatImageView iconBranch,
      AppCompatImageView ivCodeBarCommerce, AppCompatTextView withdrawalBankLbl,
      AppCompatTextView withdrawalLanding, AppCompatTextView withdrawalLandingLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atmBtn = atmBtn;
    this.atmlbl = atmlbl;
    this.branchBtn = branchBtn;
    this.branchLbl = branchLbl;
    this.frameLayout = frameLayout;
    this.iconBranch = iconBranch;
    this.ivCodeBarCommerce = ivCodeBarCommerce;
    this.withdrawalBankLbl = withdrawalBankLbl;
    this.withdrawalLanding = withdrawalLanding;
    this.withdrawalLandingLbl = withdrawalLandingLbl;
  }

  /**
   * Accepts null; with no model, clicks on either card do nothing.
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
  public static WithdrawalChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.withdrawal_chooser_fragment and builds this binding
    // through the given component.
    return ViewDataBinding.<WithdrawalChooserFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_chooser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WithdrawalChooserFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_chooser_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must come from withdrawal_chooser_fragment for the
   * cast in the next overload to hold.
   */
  public static WithdrawalChooserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalChooserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WithdrawalChooserFragmentBinding)bind(component, view, R.layout.withdrawal_chooser_fragment);
  }
}
