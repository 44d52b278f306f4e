/*
 * Binds the popup_simple layout, a RelativeLayout root with one required TextView, and has no
 * observable state. inflate creates the view, adds it to the parent only on request, and then
 * calls bind, which looks up txt_popup and fails with its resource name when the child is absent.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.ticket.R;

public final class PopupSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtPopup;

  /**
   * Private, so instances come only from bind after the required child has been found.
   */
  private PopupSimpleBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtPopup) {
    this.rootView = rootView;
    this.txtPopup = txtPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent's layout parameters are applied,
    // while attaching is done separately by addView.
    View root = inflater.inflate(R.layout.popup_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSimpleBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: break skips the return and falls through to the exception, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.txt_popup;
      TextView txtPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtPopup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so it must be the layout's top-level view.
      return new PopupSimpleBinding((RelativeLayout) rootView, txtPopup);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
