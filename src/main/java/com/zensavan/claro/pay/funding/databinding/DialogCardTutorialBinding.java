/*
 * View binding for the dialog_card_tutorial layout, with a ConstraintLayout root and ten child
 * views (two containers, three images and five labels) exposed as final fields. inflate always
 * inflates detached and attaches by hand when asked, then hands the root to bind. bind looks up
 * each child by id and builds the instance only if all of them are present. No variables or
 * observers are involved, so the object only holds references.
 */
package com.zensavan.claro.pay.funding.databinding;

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

import com.zensavan.claro.pay.funding.R;

public final class DialogCardTutorialBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amexContainer;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView cardImg;

  @NonNull
  public final AppCompatImageView cardImgAmex;

  @NonNull
  public final AppCompatTextView cardLbl;

  @NonNull
  public final AppCompatTextView cardLblAmex;

  @NonNull
  public final AppCompatTextView cardSubLbl;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView cardTitleAmex;

  private DialogCardTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amexContainer, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout cardContainer, @NonNull AppCompatImageView cardImg,
      @NonNull AppCompatImageView cardImgAmex, @NonNull AppCompatTextView cardLbl,
      @NonNull AppCompatTextView cardLblAmex, @NonNull AppCompatTextView cardSubLbl,
      @NonNull AppCompatTextView cardTitle, @NonNull AppCompatTextView cardTitleAmex) {
    this.rootView = rootView;
    this.amexContainer = amexContainer;
    this.btnClose = btnClose;
    this.cardContainer = cardContainer;
    this.cardImg = cardImg;
    this.cardImgAmex = cardImgAmex;
    this.cardLbl = cardLbl;
    this.cardLblAmex = cardLblAmex;
    this.cardSubLbl = cardSubLbl;
    this.cardTitle = cardTitle;
    this.cardTitleAmex = cardTitleAmex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static DialogCardTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps bind working on the inflated
   * root itself; a true flag with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogCardTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardTutorialBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.amexContainer;
      // findChildViewById searches rootView's descendants; any null result stops the sequence at
      // the first missing view.
      ConstraintLayout amexContainer = ViewBindings.findChildViewById(rootView, id);
      if (amexContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardImg;
      AppCompatImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardImgAmex;
      AppCompatImageView cardImgAmex = ViewBindings.findChildViewById(rootView, id);
      if (cardImgAmex == null) {
        break missingId;
      }

      id = R.id.cardLbl;
      AppCompatTextView cardLbl = ViewBindings.findChildViewById(rootView, id);
      if (cardLbl == null) {
        break missingId;
      }

      id = R.id.cardLblAmex;
      AppCompatTextView cardLblAmex = ViewBindings.findChildViewById(rootView, id);
      if (cardLblAmex == null) {
        break missingId;
      }

      id = R.id.cardSubLbl;
      AppCompatTextView cardSubLbl = ViewBindings.findChildViewById(rootView, id);
      if (cardSubLbl == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardTitleAmex;
      AppCompatTextView cardTitleAmex = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleAmex == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast to ConstraintLayout, so a root
      // of another type throws ClassCastException here.
      return new DialogCardTutorialBinding((ConstraintLayout) rootView, amexContainer, btnClose,
          cardContainer, cardImg, cardImgAmex, cardLbl, cardLblAmex, cardSubLbl, cardTitle,
          cardTitleAmex);
    }
    // The resource name of the last id tried goes into the message; for example, if amexContainer
    // was found but btnClose was not, the message names btnClose's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
