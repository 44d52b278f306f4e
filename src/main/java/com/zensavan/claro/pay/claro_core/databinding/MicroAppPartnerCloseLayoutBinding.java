/*
 * Inflates micro_app_partner_close_layout and binds a toolbar FrameLayout and a WebView, both
 * required, under a LinearLayout root. The bottomNavContainer field is not looked up by id: bind
 * assigns it the root view itself. Both inflate overloads go through bind, which throws naming the
 * first missing child's id.
 */
package com.zensavan.claro.pay.claro_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.claro_core.R;

public final class MicroAppPartnerCloseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final WebView webView;

  private MicroAppPartnerCloseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNavContainer, @NonNull FrameLayout toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomNavContainer = bottomNavContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroAppPartnerCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroAppPartnerCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.micro_app_partner_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroAppPartnerCloseLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // bottomNavContainer is the root cast to LinearLayout, so it is the same object as the root
      // and can never be reported missing; a non-LinearLayout root throws ClassCastException here,
      // before any lookup.
      LinearLayout bottomNavContainer = (LinearLayout) rootView;

      // Children are checked toolbar first, then webView, and id always holds the view being
      // checked, so the message names the first one absent.
      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Root is passed twice, as rootView and as bottomNavContainer, so getRoot() and
      // bottomNavContainer return the same view.
      return new MicroAppPartnerCloseLayoutBinding((LinearLayout) rootView, bottomNavContainer,
          toolbar, webView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
