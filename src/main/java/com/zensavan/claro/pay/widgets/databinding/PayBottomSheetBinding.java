/*
 * Binds the pay bottom sheet layout, whose root must be a CardView, to typed fields for its
 * actions list, balance frame, funding button, close icon and divider. Unlike the container
 * bindings, inflate builds a fresh root and adds it to the parent only when asked. Every path ends
 * in bind, which checks all five children before casting the root and constructing the instance.
 */
package com.zensavan.claro.pay.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.widgets.R;

public final class PayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView actionsMenu;

  @NonNull
  public final FrameLayout balanceFragment;

  @NonNull
  public final AppCompatButton btnFunding;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final View dividerLayout;

  private PayBottomSheetBinding(@NonNull CardView rootView, @NonNull RecyclerView actionsMenu,
      @NonNull FrameLayout balanceFragment, @NonNull AppCompatButton btnFunding,
      @NonNull AppCompatImageView closeBtn, @NonNull View dividerLayout) {
    this.rootView = rootView;
    this.actionsMenu = actionsMenu;
    this.balanceFragment = balanceFragment;
    this.btnFunding = btnFunding;
    this.closeBtn = closeBtn;
    this.dividerLayout = dividerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here and done by addView below, so the view returned is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.pay_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionsMenu;
      RecyclerView actionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionsMenu == null) {
        break missingId;
      }

      id = R.id.balanceFragment;
      FrameLayout balanceFragment = ViewBindings.findChildViewById(rootView, id);
      if (balanceFragment == null) {
        break missingId;
      }

      id = R.id.btnFunding;
      AppCompatButton btnFunding = ViewBindings.findChildViewById(rootView, id);
      if (btnFunding == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dividerLayout;
      View dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported first; a
      // root that is not a CardView throws ClassCastException here.
      return new PayBottomSheetBinding((CardView) rootView, actionsMenu, balanceFragment, btnFunding,
          closeBtn, dividerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
