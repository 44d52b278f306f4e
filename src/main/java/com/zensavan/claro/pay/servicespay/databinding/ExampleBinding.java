/*
 * Holds the root of an inflated layout whose root is a LinearLayout. Both inflate overloads end in
 * bind, which checks the root, casts it and stores it.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.servicespay.R;

public final class ExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because the annotation is not enforced at runtime; a root that is
    // not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExampleBinding((LinearLayout) rootView);
  }
}
