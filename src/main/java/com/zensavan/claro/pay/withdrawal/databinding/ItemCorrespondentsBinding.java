/*
 * View binding for the item_correspondents layout, without data variables. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the three required child views by id
 * and stores them with the root view. If any of them is missing, it throws NullPointerException
 * naming the first missing id.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.withdrawal.R;

public final class ItemCorrespondentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView correspondentImg;

  @NonNull
  public final AppCompatTextView seeDetails;

  private ItemCorrespondentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView correspondentImg,
      @NonNull AppCompatTextView seeDetails) {
    this.rootView = rootView;
    this.container = container;
    this.correspondentImg = correspondentImg;
    this.seeDetails = seeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorrespondentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorrespondentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so setting
    // attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_correspondents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorrespondentsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup leaves the labelled block with id still set to the view that was missing;
    // the order container, correspondentImg, seeDetails decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.correspondentImg;
      AppCompatImageView correspondentImg = ViewBindings.findChildViewById(rootView, id);
      if (correspondentImg == null) {
        break missingId;
      }

      id = R.id.seeDetails;
      AppCompatTextView seeDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCorrespondentsBinding((ConstraintLayout) rootView, container, correspondentImg,
          seeDetails);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
