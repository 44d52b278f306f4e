/*
 * Holds typed references to a button and a label inside a ConstraintLayout root. Every inflate
 * goes through bind, which checks that both children exist and otherwise throws with the missing
 * view's resource name.
 */
package com.zensavan.claro.pay.home.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.home.R;

/**
 * View binding for the layout_actions_tutorial_partner layout.
 */
@SuppressWarnings("unused")
public final class LayoutActionsTutorialPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgreedTooltip;

  @NonNull
  public final AppCompatTextView lblWatchTutorial;

  private LayoutActionsTutorialPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgreedTooltip, @NonNull AppCompatTextView lblWatchTutorial) {
    this.rootView = rootView;
    this.btnAgreedTooltip = btnAgreedTooltip;
    this.lblWatchTutorial = lblWatchTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LayoutActionsTutorialPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LayoutActionsTutorialPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply, then added manually;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_actions_tutorial_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionsTutorialPartnerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    // Any null lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.btnAgreedTooltip;
      AppCompatButton btnAgreedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreedTooltip == null) {
        break missingId;
      }

      id = R.id.lblWatchTutorial;
      AppCompatTextView lblWatchTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lblWatchTutorial == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new LayoutActionsTutorialPartnerBinding((ConstraintLayout) rootView, btnAgreedTooltip,
          lblWatchTutorial);
    }
    // btnAgreedTooltip is checked before lblWatchTutorial, so id names the first of them that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
