/*
 * Data binding base for the web_fragment_dialog layout. It exposes the close image, the header
 * image and the WebView as final fields. It declares no bindable variables, so unlike the ticket
 * binding it has no view model getter or setter. The inflate and bind overloads follow the same
 * pattern: calls without a component argument fall back to DataBindingUtil.getDefaultComponent(),
 * and the work is delegated to inflateInternal or the library's bind with
 * R.layout.web_fragment_dialog.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.R;

public abstract class WebFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgWebViewHeader;

  @NonNull
  public final WebView mWebView;

  /**
   * The subclass passes 0 as the local field count, since the layout observes nothing.
   */
  protected WebFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgWebViewHeader, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgWebViewHeader = imgWebViewHeader;
    this.mWebView = mWebView;
  }

  @NonNull
  public static WebFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<WebFragmentDialogBinding>inflateInternal(inflater, R.layout.web_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WebFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<WebFragmentDialogBinding>inflateInternal(inflater, R.layout.web_fragment_dialog, null, false, component);
  }

  public static WebFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id; the view passed in is expected to be the
    // root of web_fragment_dialog.
    return (WebFragmentDialogBinding)bind(component, view, R.layout.web_fragment_dialog);
  }
}
