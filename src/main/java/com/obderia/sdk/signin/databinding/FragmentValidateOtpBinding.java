/*
 * Gives typed access to the views of the fragment_validate_otp layout, including a PinView for the
 * code, and holds the SignInViewModel bound to them. The static inflate and bind methods create a
 * binding for that layout. The subclass implements setViewModel to store the model and push it
 * into the views. Callers create the binding first and then set the model; getViewModel returns
 * null until then.
 */
package com.obderia.sdk.signin.databinding;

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

import com.obderia.sdk.pindialog.view.PinView;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public abstract class FragmentValidateOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final ConstraintLayout containerVerify;

  @NonNull
  public final AppCompatImageView imageTransferLogoAs;

  @NonNull
  public final NestedScrollView nsvValidateOtp;

  @NonNull
  public final PinView otpCode;

  @NonNull
  public final AppCompatTextView otpMsg;

  @NonNull
  public final AppCompatTextView textLabel1As;

  @NonNull
  public final AppCompatTextView tvCallNip;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it as is, null before the
   * first call.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Stores each view unchanged in its final field and passes _localFieldCount, the number of
   * observed slots, to the base class.
   */
  protected FragmentValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonVerify, ConstraintLayout containerVerify,
      AppCompatImageView imageTransferLogoAs, NestedScrollView nsvValidateOtp, PinView otpCode,
      AppCompatTextView otpMsg, AppCompatTextView textLabel1As, AppCompatTextView tvCallNip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerify = buttonVerify;
    this.containerVerify = containerVerify;
    this.imageTransferLogoAs = imageTransferLogoAs;
    this.nsvValidateOtp = nsvValidateOtp;
    this.otpCode = otpCode;
    this.otpMsg = otpMsg;
    this.textLabel1As = textLabel1As;
    this.tvCallNip = tvCallNip;
  }

  /**
   * Abstract so the implementation can both store the model and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, the root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_validate_otp; the type argument assumes that layout's binding is
    // this class.
    return ViewDataBinding.<FragmentValidateOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentValidateOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_otp, null, false, component);
  }

  public static FragmentValidateOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidateOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from fragment_validate_otp.
    return (FragmentValidateOtpBinding)bind(component, view, R.layout.fragment_validate_otp);
  }
}
