package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.physicalcard.R;
import java.lang.Boolean;

/**
 * Binding for fragment_request_card; the concrete class is FragmentRequestCardBindingImpl.
 */
public abstract class FragmentRequestCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequest;

  @Bindable
  protected Boolean mIsZaldedex;

  protected FragmentRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequest = btnRequest;
  }

  public abstract void setIsZaldedex(@Nullable Boolean isZaldedex);

  @Nullable
  public Boolean getIsZaldedex() {
    return mIsZaldedex;
  }

  @NonNull
  public static FragmentRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestCardBinding>inflateInternal(inflater, R.layout.fragment_request_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestCardBinding>inflateInternal(inflater, R.layout.fragment_request_card, null, false, component);
  }

  @NonNull
  public static FragmentRequestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestCardBinding)bind(component, view, R.layout.fragment_request_card);
  }
}
