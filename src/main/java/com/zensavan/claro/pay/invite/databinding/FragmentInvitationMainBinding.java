/*
 * Wraps an inflated fragment_invitation_main layout, whose root is a FrameLayout, and exposes only
 * that root through getRoot. Both inflate overloads end in bind, which stores the root as the
 * binding's single view.
 */
package com.zensavan.claro.pay.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.invite.R;

public final class FragmentInvitationMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInvitationMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the parent is used only for layout
    // params, and the view is attached explicitly below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invitation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a FrameLayout fails here with
    // ClassCastException rather than later.
    return new FragmentInvitationMainBinding((FrameLayout) rootView);
  }
}
