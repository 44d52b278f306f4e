/*
 * Provides typed access to the button_close_gamification layout: the CoordinatorLayout root and an
 * AppCompatImageView with id ivCloseGamification. Every instance is created through bind, called
 * directly or after inflate. A missing image view ends in NullPointerException, and its message
 * carries the id's resource name.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.benefits.R;

public final class ButtonCloseGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseGamification;

  private ButtonCloseGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivCloseGamification) {
    this.rootView = rootView;
    this.ivCloseGamification = ivCloseGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCloseGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCloseGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only serves for layout params. When
    // attachToParent is true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.button_close_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCloseGamificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivCloseGamification;
      // findChildViewById returns null when no view under rootView has this id, and that null
      // leads to the exception below.
      AppCompatImageView ivCloseGamification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGamification == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout; any other root type throws ClassCastException.
      return new ButtonCloseGamificationBinding((CoordinatorLayout) rootView, ivCloseGamification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
