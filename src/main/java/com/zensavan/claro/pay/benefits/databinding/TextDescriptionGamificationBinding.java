/*
 * Binds the text_description_gamification layout. inflate loads it unattached and optionally adds
 * it to a parent. bind then finds the single tvDescGamification TextView and wraps it with the
 * CoordinatorLayout root. Callers set the description through the public field and place the tree
 * through getRoot.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.benefits.R;

public final class TextDescriptionGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvDescGamification;

  private TextDescriptionGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView tvDescGamification) {
    this.rootView = rootView;
    this.tvDescGamification = tvDescGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDescriptionGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDescriptionGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.text_description_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDescriptionGamificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvDescGamification;
      TextView tvDescGamification = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGamification == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout, so bind only accepts roots of
      // this layout.
      return new TextDescriptionGamificationBinding((CoordinatorLayout) rootView,
          tvDescGamification);
    }
    // Reached only when tvDescGamification is absent; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
