/*
 * Holds typed references to the views of the fragment_recover_pin layout and the
 * RecoverPinViewModel they show, and offers static factories that build an instance by inflating
 * that layout or by attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_recover_pin, so
 * callers get back the concrete subclass the library pairs with that layout. Callers create the
 * binding first, then pass a view model to setViewModel, which the subclass implements to store it
 * and schedule the views to be refreshed.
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

public abstract class FragmentRecoverPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageButton btnSee;

  @NonNull
  public final AppCompatImageButton btnSeeC;

  @NonNull
  public final LinearLayout clChangeNip;

  @NonNull
  public final View containerSuggestionNip;

  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final PinView pinViewC;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleC;

  @NonNull
  public final AppCompatTextView txtTitleInst;

  @Bindable
  protected RecoverPinViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and keeps them in the final fields;
   * _localFieldCount tells the base class how many observable values the subclass tracks.
   */
  protected FragmentRecoverPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatImageButton btnSee, AppCompatImageButton btnSeeC,
      LinearLayout clChangeNip, View containerSuggestionNip, AppCompatTextView errorMsg,
      AppCompatImageView imgLock, PinView pinView, PinView pinViewC, AppCompatTextView txtMessage,
      AppCompatTextView txtTitle, AppCompatTextView txtTitleC, AppCompatTextView txtTitleInst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSee = btnSee;
    this.btnSeeC = btnSeeC;
    this.clChangeNip = clChangeNip;
    this.containerSuggestionNip = containerSuggestionNip;
    this.errorMsg = errorMsg;
    this.imgLock = imgLock;
    this.pinView = pinView;
    this.pinViewC = pinViewC;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtTitleC = txtTitleC;
    this.txtTitleInst = txtTitleInst;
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
   * Uses the library's default binding component; with attachToRoot false the root only supplies
   * layout parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentRecoverPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPinBinding>inflateInternal(inflater, R.layout.fragment_recover_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentRecoverPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPinBinding>inflateInternal(inflater, R.layout.fragment_recover_pin, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recover_pin instead of inflating a new hierarchy.
   */
  public static FragmentRecoverPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecoverPinBinding)bind(component, view, R.layout.fragment_recover_pin);
  }
}
