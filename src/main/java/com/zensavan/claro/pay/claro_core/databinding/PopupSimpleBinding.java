/*
 * Binds the popup_simple layout, which exposes no child views, only its RelativeLayout root.
 * inflate creates the view and passes it to bind, which rejects null and wraps the root.
 */
package com.zensavan.claro.pay.claro_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.claro_core.R;

public final class PopupSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopupSimpleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params; attaching happens below only when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.popup_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSimpleBinding bind(@NonNull View rootView) {
    // Because no children are looked up, this is the sole guard against a null view, which would
    // otherwise cast without error and give a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a RelativeLayout.
    return new PopupSimpleBinding((RelativeLayout) rootView);
  }
}
