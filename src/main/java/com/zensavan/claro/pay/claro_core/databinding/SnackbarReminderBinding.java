/*
 * Inflates snackbar_reminder and binds five required children under a LinearLayout root: two image
 * views (close action and tick), a ConstraintLayout container and two text views for message and
 * title. Both inflate overloads end in bind, which looks up the children in a fixed order. bind
 * throws on the first one it cannot find, so a returned binding always has all five fields set.
 * Callers read these public fields to fill in and wire up the snackbar.
 */
package com.zensavan.claro.pay.claro_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.claro_core.R;

public final class SnackbarReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeAction;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final ConstraintLayout snackBarContainer;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  private SnackbarReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeAction, @NonNull AppCompatImageView ivTick,
      @NonNull ConstraintLayout snackBarContainer, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.ivTick = ivTick;
    this.snackBarContainer = snackBarContainer;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the add is done manually; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.snackbar_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarReminderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run closeAction, ivTick, snackBarContainer, txtMessage, txtTitle, and id is
      // updated before each. For example, with ivTick and txtTitle both missing, the loop stops at
      // ivTick and the message names only it.
      id = R.id.closeAction;
      AppCompatImageView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.snackBarContainer;
      // The container is searched for under the root like the other children, so the text and
      // image views are matched by id whether they sit inside it or not.
      ConstraintLayout snackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new SnackbarReminderBinding((LinearLayout) rootView, closeAction, ivTick,
          snackBarContainer, txtMessage, txtTitle);
    }
    // The numeric id is mapped to its resource name so the exception text identifies which of the
    // five children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
