/*
 * Binds the views of the NFC-symbol confirmation layout: yes and no buttons, a guideline, an image
 * and a title text view. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up all five children in order and throws on the first one missing.
 */
package com.telrofen.welcome_sdk.nfc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class NfcSymbolConfirmationBinding implements ViewBinding {
  /**
   * Holds the root after bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnNo;

  public final IncodeButton btnYes;

  public final Guideline buttonsGuideline;

  /**
   * Looked up under the resource ID ivDocumentNFCSymbol, so a lookup failure reports that
   * spelling, not the field name.
   */
  public final ImageView ivDocumentNfcSymbol;

  public final IncodeTextView tvTitle;

  private NfcSymbolConfirmationBinding(ConstraintLayout rootView, IncodeButton btnNo,
      IncodeButton btnYes, Guideline buttonsGuideline, ImageView ivDocumentNfcSymbol,
      IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttonsGuideline = buttonsGuideline;
    this.ivDocumentNfcSymbol = ivDocumentNfcSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcSymbolConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcSymbolConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; attaching to a non-null parent, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_nfc_symbol_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcSymbolConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the missing view and skips every
    // later lookup.
    missingId: {
      id = R.id.btnNo;
      IncodeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      IncodeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.ivDocumentNFCSymbol;
      ImageView ivDocumentNfcSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentNfcSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NfcSymbolConfirmationBinding((ConstraintLayout) rootView, btnNo, btnYes,
          buttonsGuideline, ivDocumentNfcSymbol, tvTitle);
    }
    // For example, if btnNo and btnYes are found but buttonsGuideline is not, id is
    // R.id.buttonsGuideline and the message ends in package:id/buttonsGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
