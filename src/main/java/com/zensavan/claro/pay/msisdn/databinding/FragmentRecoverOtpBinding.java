/*
 * Declares the recover-OTP layout's view references and view-model slot, plus static ways to get a
 * binding by inflating R.layout.fragment_recover_otp or by wrapping an already inflated view. A
 * subclass supplies setViewModel and all binding work; the constructor only stores the views it is
 * handed.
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
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class FragmentRecoverOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final NestedScrollView clValidateOtp;

  @NonNull
  public final ConstraintLayout containerVerify;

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

  /**
   * Read by getViewModel; the subclass's setViewModel is the only writer here, and it also
   * schedules a rebind.
   */
  @Bindable
  protected RecoverPinViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData observer slots the subclass registers; the
   * implementation passes 4.
   */
  protected FragmentRecoverOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonVerify, NestedScrollView clValidateOtp,
      ConstraintLayout containerVerify, AppCompatImageView imageTransferLogoAs, PinView otpCode,
      AppCompatTextView otpMsg, AppCompatTextView textLabel1As, AppCompatTextView tvCallNip,
      AppCompatTextView txtError) {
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

  @Nullable
  public RecoverPinViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecoverPinViewModel viewModel);

  @NonNull
  public static FragmentRecoverOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to it; when root is given but attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRecoverOtpBinding>inflateInternal(inflater, R.layout.fragment_recover_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view tree is left unattached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<FragmentRecoverOtpBinding>inflateInternal(inflater, R.layout.fragment_recover_otp, null, false, component);
  }

  public static FragmentRecoverOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_recover_otp layout; its children are
    // mapped into the fields above.
    return (FragmentRecoverOtpBinding)bind(component, view, R.layout.fragment_recover_otp);
  }
}
