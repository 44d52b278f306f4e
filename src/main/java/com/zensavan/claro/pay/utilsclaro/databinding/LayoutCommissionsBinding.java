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
 * Data binding for layout_commissions. The commission line of the partner amount screens: its label and amount.
 */
public abstract class LayoutCommissionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommissionMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommission;

  @Bindable
  protected java.lang.String mCommission;

  @Bindable
  protected java.lang.String mMessage;

  protected LayoutCommissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvCommissionMessage,
      androidx.appcompat.widget.AppCompatTextView tvCommission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommissionMessage = tvCommissionMessage;
    this.tvCommission = tvCommission;
  }

  public abstract void setCommission(@Nullable java.lang.String commission);

  @Nullable
  public java.lang.String getCommission() {
    return mCommission;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutCommissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommissionsBinding>inflateInternal(inflater, R.layout.layout_commissions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommissionsBinding>inflateInternal(inflater, R.layout.layout_commissions, null, false, component);
  }

  public static LayoutCommissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommissionsBinding)bind(component, view, R.layout.layout_commissions);
  }
}
