/*
 * Binds the delete-notifications dialog layout to typed view references: inflate loads the layout,
 * then bind finds each required child by ID and returns a binding holding all of them, or throws
 * if any is absent. The root ConstraintLayout is exposed both through getRoot() and as the
 * container field.
 */
package com.zensavan.claro.pay.tnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.tnc.R;

public final class DeleteNotificationsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDelete;

  @NonNull
  public final AppCompatButton confirmDelete;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView dialogBody;

  @NonNull
  public final View guideView;

  @NonNull
  public final AppCompatImageView ivIconType;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every field.
   */
  private DeleteNotificationsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDelete, @NonNull AppCompatButton confirmDelete,
      @NonNull ConstraintLayout container, @NonNull CardView dialogBody, @NonNull View guideView,
      @NonNull AppCompatImageView ivIconType, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.cancelDelete = cancelDelete;
    this.confirmDelete = confirmDelete;
    this.container = container;
    this.dialogBody = dialogBody;
    this.guideView = guideView;
    this.ivIconType = ivIconType;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteNotificationsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteNotificationsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the returned root is the layout
    // itself rather than the parent, while the parent still supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delete_notifications_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteNotificationsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.cancelDelete;
      AppCompatButton cancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.confirmDelete;
      AppCompatButton confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it gets no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dialogBody;
      CardView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_icon_type;
      AppCompatImageView ivIconType = ViewBindings.findChildViewById(rootView, id);
      if (ivIconType == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DeleteNotificationsDialogLayoutBinding((ConstraintLayout) rootView, cancelDelete,
          confirmDelete, container, dialogBody, guideView, ivIconType, message);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
