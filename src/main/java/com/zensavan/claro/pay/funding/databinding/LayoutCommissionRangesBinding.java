/*
 * Holds typed references into layout_commission_ranges: a card, two header labels, a guideline and
 * a RecyclerView. Construction goes through inflate, which inflates detached, optionally attaches
 * to the parent and then calls bind. bind looks up all five children in a fixed order and either
 * builds the binding or throws naming the first id it could not find.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

public final class LayoutCommissionRangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accountInfo;

  @NonNull
  public final AppCompatTextView commissionLbl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView rangeLbl;

  /**
   * This class sets no adapter on the list; the caller must attach one before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerCommission;

  private LayoutCommissionRangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountInfo, @NonNull AppCompatTextView commissionLbl,
      @NonNull Guideline guideline, @NonNull AppCompatTextView rangeLbl,
      @NonNull RecyclerView recyclerCommission) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.commissionLbl = commissionLbl;
    this.guideline = guideline;
    this.rangeLbl = rangeLbl;
    this.recyclerCommission = recyclerCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommissionRangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root element's layout params fall
    // back to defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommissionRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_commission_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommissionRangesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in the order accountInfo, commissionLbl, guideline, rangeLbl,
    // recyclerCommission. If guideline and recyclerCommission were both missing, the message
    // reports guideline and the last two lookups never run.
    missingId: {
      id = R.id.accountInfo;
      CardView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.commissionLbl;
      AppCompatTextView commissionLbl = ViewBindings.findChildViewById(rootView, id);
      if (commissionLbl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rangeLbl;
      AppCompatTextView rangeLbl = ViewBindings.findChildViewById(rootView, id);
      if (rangeLbl == null) {
        break missingId;
      }

      id = R.id.recyclerCommission;
      RecyclerView recyclerCommission = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommission == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what backs the @NonNull on
      // every field.
      return new LayoutCommissionRangesBinding((ConstraintLayout) rootView, accountInfo, commissionLbl,
          guideline, rangeLbl, recyclerCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
