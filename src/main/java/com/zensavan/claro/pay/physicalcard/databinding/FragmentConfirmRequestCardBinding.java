package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.physicalcard.R;

/**
 * Binding for fragment_confirm_request_card; the concrete class is FragmentConfirmRequestCardBindingImpl.
 */
public abstract class FragmentConfirmRequestCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeInfo;

  @NonNull
  public final AppCompatButton confirmBtn;

  protected FragmentConfirmRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView changeInfo, AppCompatButton confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeInfo = changeInfo;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static FragmentConfirmRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmRequestCardBinding>inflateInternal(inflater, R.layout.fragment_confirm_request_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmRequestCardBinding>inflateInternal(inflater, R.layout.fragment_confirm_request_card, null, false, component);
  }

  @NonNull
  public static FragmentConfirmRequestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmRequestCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmRequestCardBinding)bind(component, view, R.layout.fragment_confirm_request_card);
  }
}
