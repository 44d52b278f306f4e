/*
 * Wraps the button_black_gamification layout: a CoordinatorLayout root holding the single button
 * btnBlackGamification. inflate builds the tree and hands it to bind, which finds the button by
 * id. If the button is absent, bind throws NullPointerException with its resource name.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.benefits.R;

public final class ButtonBlackGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnBlackGamification;

  private ButtonBlackGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBlackGamification) {
    this.rootView = rootView;
    this.btnBlackGamification = btnBlackGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBlackGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBlackGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach, and attaching is done by hand afterwards. Passing
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.button_black_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBlackGamificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnBlackGamification;
      AppCompatButton btnBlackGamification = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackGamification == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ButtonBlackGamificationBinding((CoordinatorLayout) rootView, btnBlackGamification);
    }
    // Reached only when the button lookup failed, so id still holds R.id.btnBlackGamification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
