/*
 * Gives typed access to a custom snackbar layout: a LinearLayout root holding a constraint
 * container, a title text and a close image. inflate builds the view unattached and adds it to the
 * parent when asked. bind resolves the three required children by id, throwing with the resource
 * name of the first one that is absent.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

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

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Helper class for inflating/binding the view physical_snackbar_layout.xml
 */
public final class PhysicalSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeAction;

  @NonNull
  public final ConstraintLayout snackBarContainer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private PhysicalSnackbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeAction, @NonNull ConstraintLayout snackBarContainer,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.snackBarContainer = snackBarContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and no attachment, so the root carries
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalSnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close action, then container, then title; if two are missing the error reports
    // the earlier one, e.g. a layout lacking both closeAction and txtTitle fails naming
    // closeAction.
    missingId: {
      id = R.id.closeAction;
      AppCompatImageView closeAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.snackBarContainer;
      ConstraintLayout snackBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is not checked but cast, so it must be a LinearLayout.
      return new PhysicalSnackbarLayoutBinding((LinearLayout) rootView, closeAction,
          snackBarContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
