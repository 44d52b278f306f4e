/*
 * Holds typed references to the nine views of the fragment_msisdn_otp layout and to the bound
 * NewMsisdnViewModel. It also offers static factories that either inflate that layout or attach to
 * a view already inflated from it. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * Assigning the view model is abstract, so a concrete subclass decides how a new model triggers a
 * rebind. getViewModel only reads back the field that subclass writes.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class FragmentMsisdnOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final NestedScrollView clValidateOtp;

  @NonNull
  public final ConstraintLayout containerVerify;

  @NonNull
  public final AppCompatImageView imageTransferLogoAs;

  /**
   * The PIN-style input the user types the one-time code into; its text and digit count are driven
   * by the view model in the subclass.
   */
  @NonNull
  public final PinView otpCode;

  @NonNull
  public final AppCompatTextView otpMsg;

  @NonNull
  public final AppCompatTextView textLabel1As;

  @NonNull
  public final AppCompatTextView tvCallNip;

  @NonNull
  public final AppCompatTextView txtError;

  /**
   * Written by the subclass's setViewModel and null until a model is assigned, so callers of
   * getViewModel must allow for null.
   */
  @Bindable
  protected NewMsisdnViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values this binding tracks; each
   * view argument is stored unchanged in its final field.
   */
  protected FragmentMsisdnOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonVerify, NestedScrollView clValidateOtp, ConstraintLayout containerVerify,
      AppCompatImageView imageTransferLogoAs, PinView otpCode, AppCompatTextView otpMsg,
      AppCompatTextView textLabel1As, AppCompatTextView tvCallNip, AppCompatTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerify = buttonVerify;
    this.clValidateOtp = clValidateOtp;
    this.containerVerify = containerVerify;
    this.imageTransferLogoAs = imageTransferLogoAs;
    this.otpCode = otpCode;
    this.otpMsg = otpMsg;
    this.textLabel1As = textLabel1As;
    this.tvCallNip = tvCallNip;
    this.txtError = txtError;
  }

  public abstract void setViewModel(@Nullable NewMsisdnViewModel viewModel);

  @Nullable
  public NewMsisdnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMsisdnOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsisdnOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMsisdnOtpBinding>inflateInternal(inflater, R.layout.fragment_msisdn_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsisdnOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsisdnOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentMsisdnOtpBinding>inflateInternal(inflater, R.layout.fragment_msisdn_otp, null, false, component);
  }

  public static FragmentMsisdnOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsisdnOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_msisdn_otp instead of inflating a new one.
    return (FragmentMsisdnOtpBinding)bind(component, view, R.layout.fragment_msisdn_otp);
  }
}
