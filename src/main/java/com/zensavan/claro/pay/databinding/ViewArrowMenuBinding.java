/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so binding only
 * has to check and cast the root.
 */
package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.R;

public final class ViewArrowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewArrowMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArrowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArrowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_arrow_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArrowMenuBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check turns a null root
    // into a NullPointerException naming the argument, rather than a binding that holds a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewArrowMenuBinding((LinearLayout) rootView);
  }
}
