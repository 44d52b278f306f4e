/*
 * Holds direct references to the views of dialog_balance_partner_tutorial: a guideline, three text
 * labels, and a nested actions layout wrapped in its own binding. Both inflate overloads hand the
 * inflated root to bind. bind looks up each required id under that root in a fixed order and
 * either builds the binding or throws. getRoot exposes the ConstraintLayout root to whoever shows
 * the view.
 */
package com.zensavan.claro.pay.home.databinding;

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

import com.zensavan.claro.pay.home.R;

public final class DialogBalancePartnerTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView lblBalanceTooltip;

  @NonNull
  public final AppCompatTextView lblSubtitleBalanceTooltip;

  @NonNull
  public final AppCompatTextView lblTitleBalanceTooltip;

  /**
   * Holds a binding object for the included layout rather than a plain view, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final LayoutActionsTutorialPartnerBinding lyActionsTutorial;

  private DialogBalancePartnerTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView lblBalanceTooltip,
      @NonNull AppCompatTextView lblSubtitleBalanceTooltip,
      @NonNull AppCompatTextView lblTitleBalanceTooltip,
      @NonNull LayoutActionsTutorialPartnerBinding lyActionsTutorial) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.lblBalanceTooltip = lblBalanceTooltip;
    this.lblSubtitleBalanceTooltip = lblSubtitleBalanceTooltip;
    this.lblTitleBalanceTooltip = lblTitleBalanceTooltip;
    this.lyActionsTutorial = lyActionsTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalancePartnerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalancePartnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and the root is attached by hand afterwards, so parent
    // must be non-null whenever attachToParent is true. Even when it is not attached, parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_balance_partner_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalancePartnerTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block while id still holds the missing resource,
    // and the code after the block turns that into the error message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lblBalanceTooltip;
      AppCompatTextView lblBalanceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lblBalanceTooltip == null) {
        break missingId;
      }

      id = R.id.lblSubtitleBalanceTooltip;
      AppCompatTextView lblSubtitleBalanceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitleBalanceTooltip == null) {
        break missingId;
      }

      id = R.id.lblTitleBalanceTooltip;
      AppCompatTextView lblTitleBalanceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleBalanceTooltip == null) {
        break missingId;
      }

      id = R.id.lyActionsTutorial;
      View lyActionsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lyActionsTutorial == null) {
        break missingId;
      }
      // The included root goes to the nested binding's bind, which resolves that layout's own
      // views.
      LayoutActionsTutorialPartnerBinding binding_lyActionsTutorial = LayoutActionsTutorialPartnerBinding.bind(lyActionsTutorial);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBalancePartnerTutorialBinding((ConstraintLayout) rootView, guideline,
          lblBalanceTooltip, lblSubtitleBalanceTooltip, lblTitleBalanceTooltip,
          binding_lyActionsTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its resource name, for example one ending in
    // lblTitleBalanceTooltip when that label is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
