/*
 * Holds typed references to the views of the fragment_verify_pin layout (one PinView, two buttons,
 * and several text and image views) plus the RecoverPinViewModel that drives them. All static
 * inflate and bind factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_verify_pin, so the object returned is the concrete subclass the library pairs
 * with that layout. Once it is created, callers hand the view model to setViewModel.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class FragmentVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageButton btnSee;

  @NonNull
  public final LinearLayout clVerifyNip;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final AppCompatTextView tvCallNip;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Uses the same view model type as the recover-PIN binding, so both layouts can be bound to one
   * RecoverPinViewModel; it is null until setViewModel runs.
   */
  @Bindable
  protected RecoverPinViewModel mViewModel;

  /**
   * Keeps the views that the subclass found in the inflated hierarchy; _localFieldCount is the
   * number of observable values the subclass tracks.
   */
  protected FragmentVerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatImageButton btnSee, LinearLayout clVerifyNip,
      AppCompatImageView imgLock, PinView pinView, AppCompatTextView tvCallNip,
      AppCompatTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSee = btnSee;
    this.clVerifyNip = clVerifyNip;
    this.imgLock = imgLock;
    this.pinView = pinView;
    this.tvCallNip = tvCallNip;
    this.txtMessage = txtMessage;
  }

  /**
   * The subclass stores the value and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RecoverPinViewModel viewModel);

  @Nullable
  public RecoverPinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_verify_pin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_verify_pin, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_verify_pin instead of inflating a new
   * hierarchy.
   */
  public static FragmentVerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyPinBinding)bind(component, view, R.layout.fragment_verify_pin);
  }
}
