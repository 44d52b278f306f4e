/*
 * Holds direct references to the views of the clarification_detail layout: a ConstraintLayout root
 * with a CardView and eight text views. inflate builds the view tree and hands its root to bind.
 * bind finds each child by id and stops at the first missing one, throwing with that id's resource
 * name. The private constructor runs only after all nine lookups succeed, so every public field of
 * a returned binding is non-null.
 */
package com.zensavan.claro.pay.clarification_claro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.clarification_claro.R;

public final class ClarificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView lblAnswerCalriFen;

  @NonNull
  public final AppCompatTextView lblAuthNumberDetailClarification;

  @NonNull
  public final AppCompatTextView lblTitleDetailClarification;

  @NonNull
  public final AppCompatTextView lblYourMessageClarification;

  @NonNull
  public final AppCompatTextView tvAnswerCalriFen;

  @NonNull
  public final AppCompatTextView tvAuthorizationDetailClarification;

  @NonNull
  public final AppCompatTextView tvConcepDetailClarification;

  @NonNull
  public final AppCompatTextView tvYourMessageClarification;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ClarificationDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView lblAnswerCalriFen,
      @NonNull AppCompatTextView lblAuthNumberDetailClarification,
      @NonNull AppCompatTextView lblTitleDetailClarification,
      @NonNull AppCompatTextView lblYourMessageClarification,
      @NonNull AppCompatTextView tvAnswerCalriFen,
      @NonNull AppCompatTextView tvAuthorizationDetailClarification,
      @NonNull AppCompatTextView tvConcepDetailClarification,
      @NonNull AppCompatTextView tvYourMessageClarification) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lblAnswerCalriFen = lblAnswerCalriFen;
    this.lblAuthNumberDetailClarification = lblAuthNumberDetailClarification;
    this.lblTitleDetailClarification = lblTitleDetailClarification;
    this.lblYourMessageClarification = lblYourMessageClarification;
    this.tvAnswerCalriFen = tvAnswerCalriFen;
    this.tvAuthorizationDetailClarification = tvAuthorizationDetailClarification;
    this.tvConcepDetailClarification = tvConcepDetailClarification;
    this.tvYourMessageClarification = tvYourMessageClarification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, typed as its ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ClarificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn into layout params,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClarificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view here. LayoutInflater would return
    // the parent when attaching, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.clarification_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClarificationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    // A labeled block: each failed lookup breaks past the return below and reaches the error path
    // after the block.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lblAnswerCalriFen;
      AppCompatTextView lblAnswerCalriFen = ViewBindings.findChildViewById(rootView, id);
      if (lblAnswerCalriFen == null) {
        break missingId;
      }

      id = R.id.lblAuthNumberDetailClarification;
      AppCompatTextView lblAuthNumberDetailClarification = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthNumberDetailClarification == null) {
        break missingId;
      }

      id = R.id.lblTitleDetailClarification;
      AppCompatTextView lblTitleDetailClarification = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleDetailClarification == null) {
        break missingId;
      }

      id = R.id.lblYourMessageClarification;
      AppCompatTextView lblYourMessageClarification = ViewBindings.findChildViewById(rootView, id);
      if (lblYourMessageClarification == null) {
        break missingId;
      }

      id = R.id.tvAnswerCalriFen;
      AppCompatTextView tvAnswerCalriFen = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCalriFen == null) {
        break missingId;
      }

      id = R.id.tvAuthorizationDetailClarification;
      AppCompatTextView tvAuthorizationDetailClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationDetailClarification == null) {
        break missingId;
      }

      id = R.id.tvConcepDetailClarification;
      AppCompatTextView tvConcepDetailClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvConcepDetailClarification == null) {
        break missingId;
      }

      id = R.id.tvYourMessageClarification;
      AppCompatTextView tvYourMessageClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvYourMessageClarification == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ClarificationDetailBinding((ConstraintLayout) rootView, cardView,
          lblAnswerCalriFen, lblAuthNumberDetailClarification, lblTitleDetailClarification,
          lblYourMessageClarification, tvAnswerCalriFen, tvAuthorizationDetailClarification,
          tvConcepDetailClarification, tvYourMessageClarification);
    }
    // getResourceName gives the full package:id/name form, for example a name ending in
    // id/cardView when the card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
