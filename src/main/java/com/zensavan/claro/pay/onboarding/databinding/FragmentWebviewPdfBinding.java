/*
 * Gives typed access to the close image, the header image and the WebView of the
 * fragment_webview_pdf layout. It declares no bindable variables, so it only provides access to
 * these views. The inflate and bind overloads all target that layout id, using the default
 * DataBindingComponent when none is given.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

@SuppressWarnings("unused")
public abstract class FragmentWebviewPdfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgWebViewHeader;

  /**
   * Loading content into the WebView is left to the caller. This binding never touches it after
   * construction.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * Views are assigned in the order the subclass passes them from its mapped array.
   */
  protected FragmentWebviewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgWebViewHeader, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgWebViewHeader = imgWebViewHeader;
    this.mWebView = mWebView;
  }

  @NonNull
  public static FragmentWebviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWebviewPdfBinding>inflateInternal(inflater, R.layout.fragment_webview_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentWebviewPdfBinding>inflateInternal(inflater, R.layout.fragment_webview_pdf, null, false, component);
  }

  public static FragmentWebviewPdfBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_webview_pdf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentWebviewPdfBinding)bind(component, view, R.layout.fragment_webview_pdf);
  }
}
