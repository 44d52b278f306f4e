/*
 * Data binding base for the bases_web_view layout, exposing that layout's only view, a WebView, as
 * wvBases. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.bases_web_view, and bind wraps a view that is already inflated. BasesWebViewBindingImpl
 * is what DataBinderMapperImpl creates for this layout.
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.help.R;

public abstract class BasesWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvBases;

  protected BasesWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvBases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvBases = wvBases;
  }

  @NonNull
  public static BasesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BasesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasesWebViewBinding>inflateInternal(inflater, R.layout.bases_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static BasesWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BasesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the form above, with no parent and no attaching.
    return ViewDataBinding.<BasesWebViewBinding>inflateInternal(inflater, R.layout.bases_web_view, null, false, component);
  }

  public static BasesWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BasesWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's tag is "layout/bases_web_view_0". For any other tag,
    // DataBinderMapperImpl throws IllegalArgumentException before the cast is reached.
    return (BasesWebViewBinding)bind(component, view, R.layout.bases_web_view);
  }
}
