/*
 * Gives typed references to the views of the dialog_base_custom layout, with no bound variables.
 * inflate always inflates detached, attaches by hand when asked, and then calls bind. bind looks
 * up each required child by id in a fixed order and throws with the resource name of the first one
 * it cannot find. The binding is built only when all of them are present.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.utilsclaro.R;

public final class DialogBaseCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Not a child lookup: bind assigns the root view here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout customContent;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final View guideView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout layoutAnotherAlert;

  @NonNull
  public final LinearLayout layoutCancelAccept;

  @NonNull
  public final LinearLayout lnContainerMessage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView secondButton;

  private DialogBaseCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnOk,
      @NonNull ConstraintLayout container, @NonNull FrameLayout customContent,
      @NonNull AppCompatButton firstButton, @NonNull View guideView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout layoutAnotherAlert,
      @NonNull LinearLayout layoutCancelAccept, @NonNull LinearLayout lnContainerMessage,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView secondButton) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.container = container;
    this.customContent = customContent;
    this.firstButton = firstButton;
    this.guideView = guideView;
    this.imgIcon = imgIcon;
    this.layoutAnotherAlert = layoutAnotherAlert;
    this.layoutCancelAccept = layoutCancelAccept;
    this.lnContainerMessage = lnContainerMessage;
    this.mainContainer = mainContainer;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating attached would
    // return the parent rather than the layout root, and bind needs the layout root; the view is
    // added afterwards instead. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_base_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCustomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check stores the id before its lookup, so a break leaves id naming the
    // missing view, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself serves as container, cast to ConstraintLayout; a root of any other type
      // throws ClassCastException here, which is reached only after btnAccept through btnOk were
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.customContent;
      FrameLayout customContent = ViewBindings.findChildViewById(rootView, id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.firstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutAnotherAlert;
      LinearLayout layoutAnotherAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnotherAlert == null) {
        break missingId;
      }

      id = R.id.layoutCancelAccept;
      LinearLayout layoutCancelAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelAccept == null) {
        break missingId;
      }

      id = R.id.lnContainerMessage;
      LinearLayout lnContainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerMessage == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the constructor receives the root
      // twice, once as rootView and once as container.
      return new DialogBaseCustomBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
          btnClose, btnOk, container, customContent, firstButton, guideView, imgIcon,
          layoutAnotherAlert, layoutCancelAccept, lnContainerMessage, mainContainer, secondButton);
    }
    // getResourceName gives the full name in the form package:id/entry, so if btnOk is absent the
    // message ends with id/btnOk. Because the lookups run in a fixed order, only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
