/*
 * Binds the add-card item layout to typed fields; its root ConstraintLayout doubles as the card
 * background. inflate creates the views and hands them to bind, which looks up each required child
 * by id. If a child is absent, bind fails with that id's resource name.
 */
package com.zensavan.claro.pay.wallet.databinding;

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

import com.zensavan.claro.pay.wallet.R;

public final class ItemAddCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackgroundCard;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView textView8;

  private ItemAddCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackgroundCard, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatTextView textView8) {
    this.rootView = rootView;
    this.clBackgroundCard = clBackgroundCard;
    this.imageView2 = imageView2;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_add_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block to the single error path
    // below.
    missingId: {
      // The root is cast without a check, so a root of another type throws ClassCastException.
      ConstraintLayout clBackgroundCard = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ItemAddCardLayoutBinding((ConstraintLayout) rootView, clBackgroundCard, imageView2,
          textView8);
    }
    // Turns the numeric id saved by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
