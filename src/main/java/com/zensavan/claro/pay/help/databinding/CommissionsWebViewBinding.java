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

/**
 * Data-binding base for the commissions web view layout, exposing its single WebView.
 */
public abstract class CommissionsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvCommissions;

  protected CommissionsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvCommissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvCommissions = wvCommissions;
  }

  @NonNull
  public static CommissionsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies.
   */
  @Deprecated
  @NonNull
  public static CommissionsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; with a null root it must be false or inflation fails.
    return ViewDataBinding.<CommissionsWebViewBinding>inflateInternal(inflater, R.layout.commissions_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommissionsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies.
   */
  @Deprecated
  @NonNull
  public static CommissionsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommissionsWebViewBinding>inflateInternal(inflater, R.layout.commissions_web_view, null, false, component);
  }

  /**
   * Throws if the view was not inflated from commissions_web_view, since bind checks the layout
   * id.
   */
  public static CommissionsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies.
   */
  @Deprecated
  public static CommissionsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding pick the matching implementation class for this view.
    return (CommissionsWebViewBinding)bind(component, view, R.layout.commissions_web_view);
  }
}
