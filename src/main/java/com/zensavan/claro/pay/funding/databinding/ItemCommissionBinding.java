/*
 * Wraps one inflated item_commission view tree and gives typed access to its two text views and
 * its guideline. Both inflate overloads end in bind, which looks up every child once and then
 * either returns a fully filled binding or throws, so no partly filled instance can exist.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

public final class ItemCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commissionTxt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView rangeTxt;

  private ItemCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commissionTxt, @NonNull Guideline guideline,
      @NonNull AppCompatTextView rangeTxt) {
    this.rootView = rootView;
    this.commissionTxt = commissionTxt;
    this.guideline = guideline;
    this.rangeTxt = rangeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_commission, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id always holds the one being tried. After a break it
    // therefore names the first missing view. For example, a layout that lacks only rangeTxt fails
    // with that id's resource name.
    missingId: {
      id = R.id.commissionTxt;
      AppCompatTextView commissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionTxt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rangeTxt;
      AppCompatTextView rangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rangeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemCommissionBinding((ConstraintLayout) rootView, commissionTxt, guideline,
          rangeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
