/*
 * Inflates the fragment_bottom_webview layout and exposes its WebView and TextView as typed public
 * fields beside a LinearLayout root. Both inflate overloads end in bind, which looks up every
 * required child by id and throws if one is absent. As a result, any binding that is returned has
 * all fields set.
 */
package com.zensavan.claro.pay.claro_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.claro_core.R;

public final class FragmentBottomWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView CustomwebView;

  @NonNull
  public final TextView textview;

  private FragmentBottomWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView CustomwebView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.CustomwebView = CustomwebView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and the view is attached manually below; passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bottom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomWebviewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in field order, CustomwebView then textview; id is overwritten before each
      // one, so after a break it holds the first missing view, e.g. only textview absent gives a
      // message naming textview.
      id = R.id.CustomwebView;
      WebView CustomwebView = ViewBindings.findChildViewById(rootView, id);
      if (CustomwebView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentBottomWebviewBinding((LinearLayout) rootView, CustomwebView, textview);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
