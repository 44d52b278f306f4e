package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * View binding for load_web. A web page shown in a dialog, with its close button.
 */
public final class LoadWebBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnCloseDialog;

  @NonNull
  public final android.webkit.WebView wbLoadWeb;

  private LoadWebBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView btnCloseDialog, @NonNull android.webkit.WebView wbLoadWeb) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.wbLoadWeb = wbLoadWeb;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.btnCloseDialog;
    androidx.appcompat.widget.AppCompatImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
    if (btnCloseDialog == null) {
      break missingId;
    }
    id = R.id.wbLoadWeb;
    android.webkit.WebView wbLoadWeb = ViewBindings.findChildViewById(rootView, id);
    if (wbLoadWeb == null) {
      break missingId;
    }
      return new LoadWebBinding((android.widget.LinearLayout) rootView, btnCloseDialog, wbLoadWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
