package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Data binding for dialog_partner_user_blocked. The notice that the partner user is blocked, with its confirm button.
 */
public abstract class DialogPartnerUserBlockedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirmUserBlocked;


  protected DialogPartnerUserBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirmUserBlocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmUserBlocked = btnConfirmUserBlocked;
  }

  @NonNull
  public static DialogPartnerUserBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartnerUserBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartnerUserBlockedBinding>inflateInternal(inflater, R.layout.dialog_partner_user_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartnerUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartnerUserBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPartnerUserBlockedBinding>inflateInternal(inflater, R.layout.dialog_partner_user_blocked, null, false, component);
  }

  public static DialogPartnerUserBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartnerUserBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPartnerUserBlockedBinding)bind(component, view, R.layout.dialog_partner_user_blocked);
  }
}
