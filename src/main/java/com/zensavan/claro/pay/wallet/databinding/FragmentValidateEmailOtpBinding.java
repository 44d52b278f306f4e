/*
 * Declares the view references for the fragment_validate_email_otp layout together with two
 * binding variables, an EmailViewModel and a nullable Boolean flag. Their setters are left to a
 * subclass that updates the views. The footer is held as its own PartialEmailFooterBinding, so its
 * views are reached through that nested binding rather than directly. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource ID, and
 * the component defaults to DataBindingUtil's.
 */
package com.zensavan.claro.pay.wallet.databinding;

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

import com.zensavan.claro.pay.wallet.R;
import com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class FragmentValidateEmailOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final NestedScrollView clValidateEmailOtp;

  /**
   * An included layout is exposed as its own binding object rather than as a View.
   */
  @NonNull
  public final PartialEmailFooterBinding containerEmailOtp;

  @NonNull
  public final ConstraintLayout containerVerify;

  @NonNull
  public final AppCompatTextView editarEmail;

  @NonNull
  public final AppCompatImageView imageTransferLogoAs;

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

  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * A boxed Boolean, so null is a possible state apart from true and false; the getter returns it
   * as it is, null included.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * The views arrive already found and cast; _localFieldCount sets how many observable fields the
   * subclass can track.
   */
  protected FragmentValidateEmailOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonVerify, NestedScrollView clValidateEmailOtp,
      PartialEmailFooterBinding containerEmailOtp, ConstraintLayout containerVerify,
      AppCompatTextView editarEmail, AppCompatImageView imageTransferLogoAs, PinView otpCode,
      AppCompatTextView otpMsg, AppCompatTextView textLabel1As, AppCompatTextView tvCallNip,
      AppCompatTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerify = buttonVerify;
    this.clValidateEmailOtp = clValidateEmailOtp;
    this.containerEmailOtp = containerEmailOtp;
    this.containerVerify = containerVerify;
    this.editarEmail = editarEmail;
    this.imageTransferLogoAs = imageTransferLogoAs;
    this.otpCode = otpCode;
    this.otpMsg = otpMsg;
    this.textLabel1As = textLabel1As;
    this.tvCallNip = tvCallNip;
    this.txtError = txtError;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding decides how a new flag value reaches the views; the base
   * keeps only the field and its getter.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @NonNull
  public static FragmentValidateEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a custom DataBindingComponent supply binding adapters; the
    // overloads without it pass the default.
    return ViewDataBinding.<FragmentValidateEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_email_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_email_otp, null, false, component);
  }

  @NonNull
  public static FragmentValidateEmailOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving the class for this layout ID; a view from another layout
    // fails the cast.
    return (FragmentValidateEmailOtpBinding)bind(component, view, R.layout.fragment_validate_email_otp);
  }
}
