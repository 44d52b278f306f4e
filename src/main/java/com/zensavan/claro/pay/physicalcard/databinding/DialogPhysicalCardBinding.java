/*
 * Wraps the dialog_physical_card layout in view binding, exposing the action button, icon, title,
 * date, folio label and value, and the layouts that contain them. inflate builds the tree from
 * that layout and always finishes in bind. bind resolves each required child by id under the root
 * and constructs the binding only if every lookup succeeds; otherwise it throws naming the first
 * missing id. The root ConstraintLayout is stored both as rootView and as the public container
 * field.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Holds only direct references to views, so nothing is observed and no data is pushed into the
 * views here.
 */
public final class DialogPhysicalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Same object as the root view; see bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout folioWrapper;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A child ConstraintLayout found by id, which is separate from the root that container refers
   * to.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFolio;

  @NonNull
  public final AppCompatTextView txtFolioLabel;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogPhysicalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ConstraintLayout container,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout folioWrapper,
      @NonNull View guideView, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtFolio, @NonNull AppCompatTextView txtFolioLabel,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.container = container;
    this.contentContainer = contentContainer;
    this.folioWrapper = folioWrapper;
    this.guideView = guideView;
    this.imgIcon = imgIcon;
    this.mainContainer = mainContainer;
    this.txtDate = txtDate;
    this.txtFolio = txtFolio;
    this.txtFolioLabel = txtFolioLabel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches manually
    // if asked; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_physical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhysicalCardBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order and the block exits at the first one missing. For
    // example, if txtDate is absent, id is left as R.id.txtDate and the lookups for txtFolio,
    // txtFolioLabel and txtTitle never run, so only that one id is reported.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this happens after btnAction has been found; a root
      // of another type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.folioWrapper;
      LinearLayout folioWrapper = ViewBindings.findChildViewById(rootView, id);
      if (folioWrapper == null) {
        break missingId;
      }

      id = R.id.guideView;
      // findChildViewById searches below rootView, so the root's own id would not satisfy this
      // lookup.
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      AppCompatTextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtFolioLabel;
      AppCompatTextView txtFolioLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFolioLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views, which matches the
      // @NonNull promises on the fields.
      return new DialogPhysicalCardBinding((ConstraintLayout) rootView, btnAction, container,
          contentContainer, folioWrapper, guideView, imgIcon, mainContainer, txtDate, txtFolio,
          txtFolioLabel, txtTitle);
    }
    // The int id becomes a full resource name so the exception message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
