/*
 * Binds the dialog_gamification layout: a CoordinatorLayout root holding a CardView
 * (cardGamification) and a LinearLayoutCompat (llContentGamification). inflate creates the view
 * tree and passes it to bind, which looks up both ids in order. The binding is built only when
 * both views are found; otherwise bind throws NullPointerException naming the missing id.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.benefits.R;

public final class DialogGamificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardGamification;

  @NonNull
  public final LinearLayoutCompat llContentGamification;

  private DialogGamificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardGamification,
      @NonNull LinearLayoutCompat llContentGamification) {
    this.rootView = rootView;
    this.cardGamification = cardGamification;
    this.llContentGamification = llContentGamification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardGamification is looked up first, so when both views are absent the error names
      // cardGamification, not llContentGamification.
      id = R.id.cardGamification;
      CardView cardGamification = ViewBindings.findChildViewById(rootView, id);
      if (cardGamification == null) {
        break missingId;
      }

      id = R.id.llContentGamification;
      LinearLayoutCompat llContentGamification = ViewBindings.findChildViewById(rootView, id);
      if (llContentGamification == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException at
      // this cast.
      return new DialogGamificationBinding((CoordinatorLayout) rootView, cardGamification,
          llContentGamification);
    }
    // id holds whichever of the two ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
