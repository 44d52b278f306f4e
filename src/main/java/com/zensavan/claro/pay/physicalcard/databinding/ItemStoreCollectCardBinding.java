/*
 * Binds the store item layout, exposing its container, logo image and two spacer views as fields
 * of a ViewBinding whose root is a ConstraintLayout. inflate creates the layout without attaching
 * it, optionally adds it to the parent, and hands the root to bind. bind checks the four required
 * children in a fixed order and stops at the first one missing, throwing with that view's resource
 * name.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Helper class for inflating/binding the view item_store_collect_card.xml
 */
public final class ItemStoreCollectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerStore;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final View spaceLeft;

  @NonNull
  public final View spaceRight;

  private ItemStoreCollectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerStore, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull View spaceLeft, @NonNull View spaceRight) {
    this.rootView = rootView;
    this.clContainerStore = clContainerStore;
    this.ivStoreLogo = ivStoreLogo;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout parameters for the root;
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.item_store_collect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCollectCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainerStore;
      ConstraintLayout clContainerStore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainerStore == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.spaceLeft;
      // The spacers are looked up as plain View with no cast, so any view type with these ids
      // satisfies bind.
      View spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.spaceRight;
      View spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; another root type
      // would throw ClassCastException here.
      return new ItemStoreCollectCardBinding((ConstraintLayout) rootView, clContainerStore,
          ivStoreLogo, spaceLeft, spaceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
