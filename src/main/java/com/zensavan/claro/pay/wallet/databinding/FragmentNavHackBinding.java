/*
 * Wraps the fragment_nav_hack layout, which has no child views with IDs, so the binding holds only
 * its FrameLayout root.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.wallet.R;

public final class FragmentNavHackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNavHackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked; with attachToParent
    // true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.fragment_nav_hack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavHackBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is that the root itself is present; the cast
    // below still requires a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNavHackBinding((FrameLayout) rootView);
  }
}
