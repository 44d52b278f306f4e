/*
 * Wraps an inflated dialog_corresponsal_tutorial layout and holds direct references to its
 * required child views. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id, then passes all of them to the private constructor. As a result,
 * every public field is set once a binding exists, and a missing view stops construction with an
 * exception. The commission-ranges section is held as its own nested binding rather than as a bare
 * view.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

@SuppressWarnings("unused")
public final class DialogCorresponsalTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView cardLbl;

  @NonNull
  public final AppCompatButton closeToMeBtn;

  @NonNull
  public final AppCompatTextView commission;

  /**
   * Holds a nested binding rather than a view; its root is the child view found under
   * R.id.commissionLayout.
   */
  @NonNull
  public final LayoutCommissionRangesBinding commissionLayout;

  @NonNull
  public final AppCompatImageView correspondentImg;

  @NonNull
  public final AppCompatTextView instructions;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView messageCommision;

  @NonNull
  public final AppCompatTextView scheduleLbl;

  private DialogCorresponsalTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView cardLbl,
      @NonNull AppCompatButton closeToMeBtn, @NonNull AppCompatTextView commission,
      @NonNull LayoutCommissionRangesBinding commissionLayout,
      @NonNull AppCompatImageView correspondentImg, @NonNull AppCompatTextView instructions,
      @NonNull View line, @NonNull AppCompatTextView messageCommision,
      @NonNull AppCompatTextView scheduleLbl) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardLbl = cardLbl;
    this.closeToMeBtn = closeToMeBtn;
    this.commission = commission;
    this.commissionLayout = commissionLayout;
    this.correspondentImg = correspondentImg;
    this.instructions = instructions;
    this.line = line;
    this.messageCommision = messageCommision;
    this.scheduleLbl = scheduleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorresponsalTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorresponsalTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when a parent is given, so the parent
    // still supplies layout params; attaching is then done by hand. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_corresponsal_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorresponsalTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break carries the id of the first missing
    // view to the code after the block. For example, if btnClose is found but cardLbl is not, id
    // is R.id.cardLbl when the exception is built. Lookups run in field order, and that order
    // decides which id gets reported.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardLbl;
      AppCompatTextView cardLbl = ViewBindings.findChildViewById(rootView, id);
      if (cardLbl == null) {
        break missingId;
      }

      id = R.id.closeToMeBtn;
      AppCompatButton closeToMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeToMeBtn == null) {
        break missingId;
      }

      id = R.id.commission;
      AppCompatTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      // This view is looked up as a plain View because the field keeps
      // LayoutCommissionRangesBinding.bind(view) instead of the view itself.
      View commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }
      LayoutCommissionRangesBinding binding_commissionLayout = LayoutCommissionRangesBinding.bind(commissionLayout);

      id = R.id.correspondentImg;
      AppCompatImageView correspondentImg = ViewBindings.findChildViewById(rootView, id);
      if (correspondentImg == null) {
        break missingId;
      }

      id = R.id.instructions;
      AppCompatTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messageCommision;
      AppCompatTextView messageCommision = ViewBindings.findChildViewById(rootView, id);
      if (messageCommision == null) {
        break missingId;
      }

      id = R.id.scheduleLbl;
      AppCompatTextView scheduleLbl = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLbl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even when every child is present.
      return new DialogCorresponsalTutorialBinding((ConstraintLayout) rootView, btnClose, cardLbl,
          closeToMeBtn, commission, binding_commissionLayout, correspondentImg, instructions, line,
          messageCommision, scheduleLbl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
