/*
 * Binds the card_edit_text layout, whose root ConstraintLayout also serves as containerCard, to
 * typed fields for its edit text and error image. Inflation always ends in bind, which looks up
 * editTxt and imgError by id and throws a NullPointerException naming the first one not found.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

public final class CardEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final AppCompatEditText editTxt;

  @NonNull
  public final AppCompatImageView imgError;

  private CardEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCard, @NonNull AppCompatEditText editTxt,
      @NonNull AppCompatImageView imgError) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.editTxt = editTxt;
    this.imgError = imgError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand, so the binding's root is the inflated
    // layout; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.card_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditTextBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // containerCard is the root itself, so it needs no lookup and cannot be missing; a root of
      // another type throws ClassCastException here.
      ConstraintLayout containerCard = (ConstraintLayout) rootView;

      // editTxt is checked before imgError, so when both are absent the error names editTxt.
      id = R.id.editTxt;
      AppCompatEditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // rootView and containerCard refer to the same view.
      return new CardEditTextBinding((ConstraintLayout) rootView, containerCard, editTxt, imgError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
