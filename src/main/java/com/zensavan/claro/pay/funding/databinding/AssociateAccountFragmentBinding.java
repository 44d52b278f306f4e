/*
 * Gives typed access to three child views of the associate_account_fragment layout, whose root is
 * a ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id and builds the binding only when all three are found,
 * otherwise throwing a NullPointerException that names the first missing id. The object keeps only
 * these view references.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

public final class AssociateAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final AppCompatImageView icAssociateAccountMiddle;

  @NonNull
  public final AppCompatImageView icAssociateAccountTop;

  private AssociateAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull AppCompatImageView icAssociateAccountMiddle,
      @NonNull AppCompatImageView icAssociateAccountTop) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.icAssociateAccountMiddle = icAssociateAccountMiddle;
    this.icAssociateAccountTop = icAssociateAccountTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static AssociateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the returned root is the
    // layout, not the parent; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.associate_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateAccountFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order cl_body, ic_associate_account_middle, ic_associate_account_top, so
    // when several are missing only the first is reported.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.ic_associate_account_middle;
      AppCompatImageView icAssociateAccountMiddle = ViewBindings.findChildViewById(rootView, id);
      if (icAssociateAccountMiddle == null) {
        break missingId;
      }

      id = R.id.ic_associate_account_top;
      AppCompatImageView icAssociateAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (icAssociateAccountTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new AssociateAccountFragmentBinding((ConstraintLayout) rootView, clBody,
          icAssociateAccountMiddle, icAssociateAccountTop);
    }
    // getResourceName returns the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
