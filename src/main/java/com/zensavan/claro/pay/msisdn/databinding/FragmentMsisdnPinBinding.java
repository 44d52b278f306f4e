/*
 * Holds typed references to the nine views of the fragment_msisdn_pin layout and to the
 * NewMsisdnViewModel it shares with the OTP screen. It provides the same factory pattern: the
 * short inflate and bind overloads supply DataBindingUtil's default component, and the deprecated
 * ones pass R.layout.fragment_msisdn_pin to ViewDataBinding. setViewModel is abstract, so how a
 * model assignment leads to a rebind is left to a subclass. getViewModel returns whatever that
 * subclass stored.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class FragmentMsisdnPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * An image button, unlike the text buttons around it; no behaviour is attached to it here.
   */
  @NonNull
  public final AppCompatImageButton btnSee;

  @NonNull
  public final ConstraintLayout clMsisdnNip;

  @NonNull
  public final AppCompatImageView imgLock;

  /**
   * The PinView where the user enters the PIN; any text or length binding lives in a subclass.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtForgottenPin;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Set through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected NewMsisdnViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values a subclass tracks; the views are stored as
   * passed.
   */
  protected FragmentMsisdnPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatImageButton btnSee, ConstraintLayout clMsisdnNip,
      AppCompatImageView imgLock, PinView pinView, AppCompatTextView txtError,
      AppCompatTextView txtForgottenPin, AppCompatTextView txtMessage, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSee = btnSee;
    this.clMsisdnNip = clMsisdnNip;
    this.imgLock = imgLock;
    this.pinView = pinView;
    this.txtError = txtError;
    this.txtForgottenPin = txtForgottenPin;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable NewMsisdnViewModel viewModel);

  @Nullable
  public NewMsisdnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMsisdnPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsisdnPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the inflated view.
    return ViewDataBinding.<FragmentMsisdnPinBinding>inflateInternal(inflater, R.layout.fragment_msisdn_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsisdnPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsisdnPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMsisdnPinBinding>inflateInternal(inflater, R.layout.fragment_msisdn_pin, null, false, component);
  }

  public static FragmentMsisdnPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsisdnPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already built from fragment_msisdn_pin rather than inflating one.
    return (FragmentMsisdnPinBinding)bind(component, view, R.layout.fragment_msisdn_pin);
  }
}
