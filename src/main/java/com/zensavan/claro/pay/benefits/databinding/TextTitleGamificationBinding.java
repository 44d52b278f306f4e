/*
 * Binds the text_title_gamification layout. inflate loads it unattached and optionally adds it to
 * a parent. bind then finds the single tvTitleGamification TextView and wraps it with the
 * CoordinatorLayout root. Callers set the title through the public field and place the tree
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

public final class TextTitleGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvTitleGamification;

  private TextTitleGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView tvTitleGamification) {
    this.rootView = rootView;
    this.tvTitleGamification = tvTitleGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTitleGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTitleGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.text_title_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTitleGamificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvTitleGamification;
      TextView tvTitleGamification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGamification == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout, so bind only accepts roots of
      // this layout.
      return new TextTitleGamificationBinding((CoordinatorLayout) rootView, tvTitleGamification);
    }
    // Reached only when tvTitleGamification is absent; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
