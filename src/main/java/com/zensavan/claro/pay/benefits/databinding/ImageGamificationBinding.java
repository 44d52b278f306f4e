/*
 * Binds the image_gamification layout. inflate loads it unattached and optionally adds it to a
 * parent. bind then finds the single ivGamification child and wraps it with the CoordinatorLayout
 * root. Callers reach the image through the public field and the whole tree through getRoot.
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

public final class ImageGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivGamification;

  private ImageGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivGamification) {
    this.rootView = rootView;
    this.ivGamification = ivGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.image_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGamificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivGamification;
      AppCompatImageView ivGamification = ViewBindings.findChildViewById(rootView, id);
      if (ivGamification == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout, so bind only accepts roots of
      // this layout.
      return new ImageGamificationBinding((CoordinatorLayout) rootView, ivGamification);
    }
    // Reached only when ivGamification is absent; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
