/*
 * Wraps the snackbar_credit layout and holds its close icon, inner container and two text views.
 * inflate builds the tree and can add it to a parent. bind searches the given root for all four
 * ids in a fixed order, then either returns the holder or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.zensavan.claro.pay.servicespay.databinding;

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

import com.zensavan.claro.pay.servicespay.R;

public final class SnackbarCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeAction;

  @NonNull
  public final ConstraintLayout snackBarContainer;

  @NonNull
  public final AppCompatTextView subMessage;

  @NonNull
  public final AppCompatTextView txtMessage;

  private SnackbarCreditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeAction, @NonNull ConstraintLayout snackBarContainer,
      @NonNull AppCompatTextView subMessage, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.snackBarContainer = snackBarContainer;
    this.subMessage = subMessage;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout parameters; the root
    // is added by hand below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.snackbar_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the error: if both closeAction and txtMessage are absent, the message
    // names closeAction because its check runs first.
    missingId: {
      id = R.id.closeAction;
      AppCompatImageView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.snackBarContainer;
      ConstraintLayout snackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      id = R.id.subMessage;
      AppCompatTextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the type getRoot returns; anything else fails this cast.
      return new SnackbarCreditBinding((LinearLayout) rootView, closeAction, snackBarContainer,
          subMessage, txtMessage);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
