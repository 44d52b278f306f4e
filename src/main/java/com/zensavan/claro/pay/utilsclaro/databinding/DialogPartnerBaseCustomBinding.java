package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavan.claro.pay.utilsclaro.R;

/**
 * View binding for dialog_partner_base_custom: direct references to its views with ids.
 */
public final class DialogPartnerBaseCustomBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAccept;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOk;

  @NonNull
  public final android.widget.FrameLayout customContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton firstButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseAlert;

  @NonNull
  public final android.widget.LinearLayout layoutAnotherAlert;

  @NonNull
  public final android.widget.LinearLayout layoutCancelAccept;

  private DialogPartnerBaseCustomBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatButton btnAccept, @NonNull androidx.appcompat.widget.AppCompatButton btnOk, @NonNull android.widget.FrameLayout customContent, @NonNull androidx.appcompat.widget.AppCompatButton firstButton, @NonNull androidx.appcompat.widget.AppCompatImageView imgIcon, @NonNull androidx.appcompat.widget.AppCompatImageView ivCloseAlert, @NonNull android.widget.LinearLayout layoutAnotherAlert, @NonNull android.widget.LinearLayout layoutCancelAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnOk = btnOk;
    this.customContent = customContent;
    this.firstButton = firstButton;
    this.imgIcon = imgIcon;
    this.ivCloseAlert = ivCloseAlert;
    this.layoutAnotherAlert = layoutAnotherAlert;
    this.layoutCancelAccept = layoutCancelAccept;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerBaseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerBaseCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_partner_base_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerBaseCustomBinding bind(@NonNull View rootView) {
    // Throws if a view is missing, naming its id, as generated view bindings do.
    int id;
    missingId: {
      id = R.id.btnAccept;
      androidx.appcompat.widget.AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnOk;
      androidx.appcompat.widget.AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.customContent;
      android.widget.FrameLayout customContent = ViewBindings.findChildViewById(rootView, id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.firstButton;
      androidx.appcompat.widget.AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      androidx.appcompat.widget.AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivCloseAlert;
      androidx.appcompat.widget.AppCompatImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      id = R.id.layoutAnotherAlert;
      android.widget.LinearLayout layoutAnotherAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnotherAlert == null) {
        break missingId;
      }

      id = R.id.layoutCancelAccept;
      android.widget.LinearLayout layoutCancelAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelAccept == null) {
        break missingId;
      }

      return new DialogPartnerBaseCustomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAccept, btnOk, customContent, firstButton, imgIcon, ivCloseAlert, layoutAnotherAlert, layoutCancelAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
