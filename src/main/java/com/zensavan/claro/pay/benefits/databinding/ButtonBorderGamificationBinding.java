/*
 * Binds the button_border_gamification layout, whose CoordinatorLayout root must contain a button
 * with id btnBorderGamification. Both inflate overloads end in bind. bind either returns a binding
 * that holds the button and the root, or throws NullPointerException naming the missing id.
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

public final class ButtonBorderGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnBorderGamification;

  private ButtonBorderGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBorderGamification) {
    this.rootView = rootView;
    this.btnBorderGamification = btnBorderGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBorderGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBorderGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_border_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBorderGamificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only one id is checked, so the error message can only ever name btnBorderGamification.
      id = R.id.btnBorderGamification;
      AppCompatButton btnBorderGamification = ViewBindings.findChildViewById(rootView, id);
      if (btnBorderGamification == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; a view of another type throws ClassCastException.
      return new ButtonBorderGamificationBinding((CoordinatorLayout) rootView,
          btnBorderGamification);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
