package com.zensavan.claro.pay.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.pay.R;
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel;

/**
 * Binding for pay_active_otp_fragment; the concrete class is PayActiveOtpFragmentBindingImpl.
 */
public abstract class PayActiveOtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView amountLabel2;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final AppCompatTextView footNote;

  @NonNull
  public final AppCompatTextView lblCopyCode;

  @NonNull
  public final LinearLayout lnValidity;

  @NonNull
  public final ImageButton nextCodeBtn;

  @NonNull
  public final AppCompatTextView otpCode;

  @NonNull
  public final AppCompatTextView payValidityLabel;

  @NonNull
  public final ImageButton prevCodeBtn;

  @NonNull
  public final AppCompatTextView validity;

  @Bindable
  protected PayViewModel mViewModel;

  protected PayActiveOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amount, AppCompatTextView amountLabel, AppCompatTextView amountLabel2, ImageView codeImg, AppCompatTextView footNote, AppCompatTextView lblCopyCode, LinearLayout lnValidity, ImageButton nextCodeBtn, AppCompatTextView otpCode, AppCompatTextView payValidityLabel, ImageButton prevCodeBtn, AppCompatTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.amountLabel2 = amountLabel2;
    this.codeImg = codeImg;
    this.footNote = footNote;
    this.lblCopyCode = lblCopyCode;
    this.lnValidity = lnValidity;
    this.nextCodeBtn = nextCodeBtn;
    this.otpCode = otpCode;
    this.payValidityLabel = payValidityLabel;
    this.prevCodeBtn = prevCodeBtn;
    this.validity = validity;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayActiveOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActiveOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActiveOtpFragmentBinding>inflateInternal(inflater, R.layout.pay_active_otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PayActiveOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActiveOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayActiveOtpFragmentBinding>inflateInternal(inflater, R.layout.pay_active_otp_fragment, null, false, component);
  }

  @NonNull
  public static PayActiveOtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActiveOtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayActiveOtpFragmentBinding)bind(component, view, R.layout.pay_active_otp_fragment);
  }
}
