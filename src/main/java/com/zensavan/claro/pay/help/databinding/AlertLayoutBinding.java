/*
 * View binding for alert_layout, whose root is a CardView holding an image and two text views.
 * inflate always inflates the layout detached and adds the root to the parent itself, and only
 * when attachToParent is true; bind then finds each child by id. bind stops at the first missing
 * child and reports that child's resource name in a NullPointerException.
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.help.R;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImageAlert;

  @NonNull
  public final AppCompatTextView tvDescriptionAlert;

  @NonNull
  public final AppCompatTextView tvTitleAlert;

  private AlertLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivImageAlert,
      @NonNull AppCompatTextView tvDescriptionAlert, @NonNull AppCompatTextView tvTitleAlert) {
    this.rootView = rootView;
    this.ivImageAlert = ivImageAlert;
    this.tvDescriptionAlert = tvDescriptionAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing
    int id;
    // Each lookup breaks out of this labeled block on a null result. That skips the return and
    // reaches the throw below with id set to the view that was absent.
    missingId: {
      id = R.id.ivImageAlert;
      AppCompatImageView ivImageAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlert == null) {
        break missingId;
      }

      id = R.id.tvDescriptionAlert;
      AppCompatTextView tvDescriptionAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      AppCompatTextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // This cast requires the passed root to be a CardView; bind on any other root type throws
      // ClassCastException.
      return new AlertLayoutBinding((CardView) rootView, ivImageAlert, tvDescriptionAlert,
          tvTitleAlert);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
