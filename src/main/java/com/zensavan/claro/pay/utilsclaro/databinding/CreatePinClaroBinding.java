/*
 * View binding for the create_pin_claro layout, whose ConstraintLayout root holds twelve required
 * children. These are two EditTexts and two TextInputLayouts, two image views, two text views, a
 * button, two image buttons and a nested ConstraintLayout. inflate builds the view tree and passes
 * it to bind. bind resolves every child by ID in a fixed order and constructs the binding only
 * when each lookup succeeds; otherwise it throws naming the first missing ID.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.utilsclaro.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and non-null once construction succeeds, because bind calls the
 * private constructor only after all twelve lookups returned a view.
 */
public final class CreatePinClaroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageButton arrowBackBtn;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final EditText etConfirmNip;

  @NonNull
  public final EditText etInsertNip;

  @NonNull
  public final AppCompatImageView ivHeadNip;

  @NonNull
  public final AppCompatTextView lblCreateNip;

  @NonNull
  public final AppCompatTextView lblErrorNip;

  @NonNull
  public final TextInputLayout tilConfirmNip;

  @NonNull
  public final TextInputLayout tilInsertNip;

  /**
   * Typed as a plain ConstraintLayout, not a Toolbar widget, so any toolbar behaviour must be
   * wired up by the caller.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so instances come only from bind, which is what keeps the non-null annotations true.
   */
  private CreatePinClaroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageButton arrowBackBtn, @NonNull AppCompatButton btnContinue,
      @NonNull ImageButton closeBtn, @NonNull EditText etConfirmNip, @NonNull EditText etInsertNip,
      @NonNull AppCompatImageView ivHeadNip, @NonNull AppCompatTextView lblCreateNip,
      @NonNull AppCompatTextView lblErrorNip, @NonNull TextInputLayout tilConfirmNip,
      @NonNull TextInputLayout tilInsertNip, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.arrowBackBtn = arrowBackBtn;
    this.btnContinue = btnContinue;
    this.closeBtn = closeBtn;
    this.etConfirmNip = etConfirmNip;
    this.etInsertNip = etInsertNip;
    this.ivHeadNip = ivHeadNip;
    this.lblCreateNip = lblCreateNip;
    this.lblErrorNip = lblErrorNip;
    this.tilConfirmNip = tilConfirmNip;
    this.tilInsertNip = tilInsertNip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePinClaroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePinClaroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root rather than the parent. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.create_pin_claro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePinClaroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order. If several views are absent, only the first one
    // reached is reported, so fixing one may reveal the next.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.arrowBackBtn;
      ImageButton arrowBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackBtn == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so a view is found however deeply it is
      // nested in the layout.
      id = R.id.etConfirmNip;
      EditText etConfirmNip = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNip == null) {
        break missingId;
      }

      id = R.id.etInsertNip;
      EditText etInsertNip = ViewBindings.findChildViewById(rootView, id);
      if (etInsertNip == null) {
        break missingId;
      }

      id = R.id.ivHeadNip;
      AppCompatImageView ivHeadNip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadNip == null) {
        break missingId;
      }

      id = R.id.lblCreateNip;
      AppCompatTextView lblCreateNip = ViewBindings.findChildViewById(rootView, id);
      if (lblCreateNip == null) {
        break missingId;
      }

      id = R.id.lblErrorNip;
      AppCompatTextView lblErrorNip = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorNip == null) {
        break missingId;
      }

      id = R.id.tilConfirmNip;
      TextInputLayout tilConfirmNip = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNip == null) {
        break missingId;
      }

      id = R.id.tilInsertNip;
      TextInputLayout tilInsertNip = ViewBindings.findChildViewById(rootView, id);
      if (tilInsertNip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException even after all children were found.
      return new CreatePinClaroBinding((ConstraintLayout) rootView, appLogo, arrowBackBtn,
          btnContinue, closeBtn, etConfirmNip, etInsertNip, ivHeadNip, lblCreateNip, lblErrorNip,
          tilConfirmNip, tilInsertNip, toolbar);
    }
    // id still holds the value that failed, because each step assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
