/*
 * Abstract binding for the withdrawal_otp_fragment layout, holding final references to thirteen of
 * its views: text views for the OTP code, its label, a timer, a generated-code caption and the
 * withdrawal instructions, along with a TicketLayout, a FrameLayout container, a ConstraintLayout,
 * an image view and two plain views, buttonBar and groupDivider. It also keeps a bindable
 * WithdrawalViewModel. Instances come from the inflate and bind factories, which pass the layout
 * resource to ViewDataBinding. setViewModel is abstract, so the model reaches these views only
 * through a subclass.
 */
package com.obderia.sdk.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.TicketLayout;
import com.obderia.sdk.withdrawal.R;
import com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel;

public abstract class WithdrawalOtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed as a plain View, so callers can rely only on View methods here.
   */
  @NonNull
  public final View buttonBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout containerDatesCl;

  @NonNull
  public final AppCompatTextView generatedCodeTextview;

  /**
   * Also a plain View, like buttonBar.
   */
  @NonNull
  public final View groupDivider;

  @NonNull
  public final AppCompatImageView ivZaldedex;

  @NonNull
  public final AppCompatTextView otp;

  @NonNull
  public final AppCompatTextView otpLabel;

  @NonNull
  public final AppCompatTextView otpTimer;

  /**
   * A TicketLayout from the SDK utils package; callers get it already inflated from the layout.
   */
  @NonNull
  public final TicketLayout ticket;

  @NonNull
  public final AppCompatTextView withdrawalInstructions;

  @NonNull
  public final AppCompatTextView withdrawalInstructionsLbl;

  /**
   * Starts as null; getViewModel returns this field directly, and a subclass's setViewModel
   * decides when it changes.
   */
  @Bindable
  protected WithdrawalViewModel mViewModel;

  /**
   * The view arguments come already found in the inflated hierarchy; _localFieldCount, chosen by
   * the subclass, sets how many observed values ViewDataBinding tracks.
   */
  protected WithdrawalOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, View buttonBar, FrameLayout container,
      ConstraintLayout containerDatesCl, AppCompatTextView generatedCodeTextview, View groupDivider,
      AppCompatImageView ivZaldedex, AppCompatTextView otp, AppCompatTextView otpLabel,
      AppCompatTextView otpTimer, TicketLayout ticket, AppCompatTextView withdrawalInstructions,
      AppCompatTextView withdrawalInstructionsLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.buttonBar = buttonBar;
    this.container = container;
    this.containerDatesCl = containerDatesCl;
    this.generatedCodeTextview = generatedCodeTextview;
    this.groupDivider = groupDivider;
    this.ivZaldedex = ivZaldedex;
    this.otp = otp;
    this.otpLabel = otpLabel;
    this.otpTimer = otpTimer;
    this.ticket = ticket;
    this.withdrawalInstructions = withdrawalInstructions;
    this.withdrawalInstructionsLbl = withdrawalInstructionsLbl;
  }

  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static WithdrawalOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.withdrawal_otp_fragment and builds this binding through
    // the given component.
    return ViewDataBinding.<WithdrawalOtpFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WithdrawalOtpFragmentBinding>inflateInternal(inflater, R.layout.withdrawal_otp_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must come from withdrawal_otp_fragment for the cast
   * in the next overload to hold.
   */
  public static WithdrawalOtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalOtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (WithdrawalOtpFragmentBinding)bind(component, view, R.layout.withdrawal_otp_fragment);
  }
}
