/*
 * Wraps the fragment_invitation_credit_main layout, a FrameLayout root that holds the
 * nav_host_fragment container. inflate builds the layout and delegates to bind. bind looks up
 * nav_host_fragment and throws with the resource name if it is absent, so a returned instance
 * always holds both views.
 */
package com.zensavan.claro.pay.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.credit.R;

public final class FragmentInvitationCreditMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentInvitationCreditMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationCreditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationCreditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the root takes its layout params from parent, then adds the
    // root by hand if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invitation_credit_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationCreditMainBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: break skips the return and falls through to the error path.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails the cast.
      return new FragmentInvitationCreditMainBinding((FrameLayout) rootView, navHostFragment);
    }
    // The resource name turns the numeric ID into readable text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
