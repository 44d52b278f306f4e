/*
 * Binds the promotions_fragment layout. inflate loads it unattached and optionally adds it to a
 * parent. bind looks up the info label, the list, the empty-state view and the title by id, then
 * builds the holder around the ConstraintLayout root. The list and the empty view are both
 * exposed, and which one shows is left to the caller.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.benefits.R;
import com.obderia.sdk.utils.EmptyListView;

public final class PromotionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lblInfoPromotions;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final EmptyListView screenEmptyPromotionsPoints;

  @NonNull
  public final AppCompatTextView tvPromotionsTitle;

  private PromotionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblInfoPromotions, @NonNull RecyclerView rvPromotions,
      @NonNull EmptyListView screenEmptyPromotionsPoints,
      @NonNull AppCompatTextView tvPromotionsTitle) {
    this.rootView = rootView;
    this.lblInfoPromotions = lblInfoPromotions;
    this.rvPromotions = rvPromotions;
    this.screenEmptyPromotionsPoints = screenEmptyPromotionsPoints;
    this.tvPromotionsTitle = tvPromotionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is the layout's own top view because attachToRoot is false. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.promotions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.lblInfoPromotions;
      AppCompatTextView lblInfoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (lblInfoPromotions == null) {
        break missingId;
      }

      // This id and the empty-view id use underscores while the fields use camel case, so search
      // the layout by the id names given here.
      id = R.id.rv_promotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.screen_empty_promotions_points;
      // The view declared in the layout under this id must be an EmptyListView, or the assignment
      // throws ClassCastException.
      EmptyListView screenEmptyPromotionsPoints = ViewBindings.findChildViewById(rootView, id);
      if (screenEmptyPromotionsPoints == null) {
        break missingId;
      }

      id = R.id.tvPromotionsTitle;
      AppCompatTextView tvPromotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsTitle == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout.
      return new PromotionsFragmentBinding((ConstraintLayout) rootView, lblInfoPromotions,
          rvPromotions, screenEmptyPromotionsPoints, tvPromotionsTitle);
    }
    // The name reported is the first missing id, checked in this order: label, list, empty view,
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
