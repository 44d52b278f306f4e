/*
 * Holds typed references to the views of the OCR-edit layout: a continue button, a document-number
 * input, an image, three text views and two guidelines. Either inflate overload builds the layout
 * and passes its root to bind. bind resolves all eight children in a fixed order and constructs
 * the holder only when every one is present. Otherwise it throws with the resource name of the
 * first absent view.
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
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class EditOcrBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type before storing it here.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  public final IncodeEditText etDocumentNumber;

  /**
   * Guidelines are required like any other child, so a layout lacking horizontal_guideline or
   * vertical_guideline fails to bind.
   */
  public final Guideline horizontalGuideline;

  public final ImageView ivIdPhoto;

  public final IncodeTextView tvDateOfBirth;

  public final IncodeTextView tvExpiryDate;

  public final IncodeTextView tvTitle;

  public final Guideline verticalGuideline;

  private EditOcrBinding(ConstraintLayout rootView, IncodeButton btnContinue,
      IncodeEditText etDocumentNumber, Guideline horizontalGuideline, ImageView ivIdPhoto,
      IncodeTextView tvDateOfBirth, IncodeTextView tvExpiryDate, IncodeTextView tvTitle,
      Guideline verticalGuideline) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etDocumentNumber = etDocumentNumber;
    this.horizontalGuideline = horizontalGuideline;
    this.ivIdPhoto = ivIdPhoto;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitle = tvTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind expects; attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_edit_ocr, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOcrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // just missed, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etDocumentNumber;
      IncodeEditText etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivIdPhoto;
      ImageView ivIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      IncodeTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      IncodeTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new EditOcrBinding((ConstraintLayout) rootView, btnContinue, etDocumentNumber,
          horizontalGuideline, ivIdPhoto, tvDateOfBirth, tvExpiryDate, tvTitle, verticalGuideline);
    }
    // For example, if etDocumentNumber is found but horizontal_guideline is not, id holds
    // R.id.horizontal_guideline and the exception message ends in its
    // package:id/horizontal_guideline resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
