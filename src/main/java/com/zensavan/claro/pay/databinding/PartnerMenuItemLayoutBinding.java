/*
 * Binds a menu-row layout with an icon, a right-arrow image and a text, all under a
 * ConstraintLayout root. Inflation always goes through bind, which checks the three children in
 * order and throws naming the first absent one. The containerItem field is not a separate child
 * but the root itself. So containerItem and getRoot() return the same object, and changes made
 * through one show on the other.
 */
package com.zensavan.claro.pay.databinding;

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

import com.zensavan.claro.pay.R;

public final class PartnerMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind takes it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final AppCompatTextView txtText;

  private PartnerMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgRightArrow, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.imgIcon = imgIcon;
    this.imgRightArrow = imgRightArrow;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters at this point. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.partner_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      // The cast above already fails with ClassCastException for a root of another type, before
      // any child is looked up. id is set before each lookup so that, after a break, it still
      // names the missing view.
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new PartnerMenuItemLayoutBinding((ConstraintLayout) rootView, containerItem, imgIcon,
          imgRightArrow, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
