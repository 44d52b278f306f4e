/*
 * View binding for the main onboarding layout, whose root is a FrameLayout and which exposes no
 * other views. The three-argument inflate always inflates without attaching, then adds the root to
 * parent itself only when asked, so attachToParent true with a null parent throws
 * NullPointerException. bind casts the view to FrameLayout, so any other root type throws
 * ClassCastException.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.credit_onboarding.R;

public final class FragmentOnBoardingMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOnBoardingMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingMainBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnBoardingMainBinding((FrameLayout) rootView);
  }
}
