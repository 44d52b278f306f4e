/*
 * Wraps the item_payment layout so callers reach its card container and two text views through
 * typed fields instead of repeated lookups. Each inflate overload inflates the layout and hands
 * the root to bind. bind resolves each child by id and builds the instance through the private
 * constructor. getRoot returns the FrameLayout root for adding to a parent or list.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.servicespay.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPaymentCard;

  @NonNull
  public final TextView tvNumberPayments;

  @NonNull
  public final TextView tvPaymentAmount;

  private ItemPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutPaymentCard, @NonNull TextView tvNumberPayments,
      @NonNull TextView tvPaymentAmount) {
    this.rootView = rootView;
    this.layoutPaymentCard = layoutPaymentCard;
    this.tvNumberPayments = tvNumberPayments;
    this.tvPaymentAmount = tvPaymentAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater derive layout params from the parent without
    // attaching. The attach is then done by hand, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id of the
    // first view not found. Views after that one are not searched.
    missingId: {
      id = R.id.layout_payment_card;
      ConstraintLayout layoutPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCard == null) {
        break missingId;
      }

      id = R.id.tv_number_payments;
      TextView tvNumberPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPayments == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ItemPaymentBinding((FrameLayout) rootView, layoutPaymentCard, tvNumberPayments,
          tvPaymentAmount);
    }
    // getResourceName turns the numeric id into its resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
