/*
 * Abstract binding for the PIN dialog layout. It exposes the confirm button, the PinView entry,
 * the lock icon, the error label, the forgot-PIN label, the title and the show-password button,
 * plus one bindable Boolean, isErrorPin. Callers get an instance through the inflate or bind
 * factories, which all use the dialog_pin_partner layout. They then call setIsErrorPin to drive
 * the error state, and the subclass maps that value onto the button, the field and the label when
 * bindings run.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;
import com.obderia.sdk.pindialog.view.PinView;

/**
 * All view fields are non-null and fixed at construction, so listeners can be attached to them
 * right after inflate or bind.
 */
public abstract class DialogPinPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmPin;

  @NonNull
  public final PinView etPin;

  @NonNull
  public final AppCompatImageView ivIconPandlockPin;

  @NonNull
  public final AppCompatTextView lblErrorNip;

  @NonNull
  public final AppCompatTextView lblForgotPin;

  @NonNull
  public final AppCompatTextView lblTitlePinPartner;

  @NonNull
  public final AppCompatImageButton seePassword;

  /**
   * Nullable; the subclass unboxes null as false, so an unset value behaves like "no error".
   */
  @Bindable
  protected Boolean mIsErrorPin;

  /**
   * The subclass supplies the views in this order after mapping the layout; any change to the
   * order must be matched there.
   */
  protected DialogPinPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmPin, PinView etPin, AppCompatImageView ivIconPandlockPin,
      AppCompatTextView lblErrorNip, AppCompatTextView lblForgotPin,
      AppCompatTextView lblTitlePinPartner, AppCompatImageButton seePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPin = btnConfirmPin;
    this.etPin = etPin;
    this.ivIconPandlockPin = ivIconPandlockPin;
    this.lblErrorNip = lblErrorNip;
    this.lblForgotPin = lblForgotPin;
    this.lblTitlePinPartner = lblTitlePinPartner;
    this.seePassword = seePassword;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and schedule a rebind; writing
   * mIsErrorPin directly would leave the views stale.
   */
  public abstract void setIsErrorPin(@Nullable Boolean isErrorPin);

  /**
   * Returns the last value passed to setIsErrorPin, or null if none has been set.
   */
  @Nullable
  public Boolean getIsErrorPin() {
    return mIsErrorPin;
  }

  /**
   * attachToRoot true adds the view to root, which must then be non-null.
   */
  @NonNull
  public static DialogPinPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPinPartnerBinding>inflateInternal(inflater, R.layout.dialog_pin_partner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPinPartnerBinding>inflateInternal(inflater, R.layout.dialog_pin_partner, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_pin_partner.
   */
  public static DialogPinPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general binding.
    return (DialogPinPartnerBinding)bind(component, view, R.layout.dialog_pin_partner);
  }
}
