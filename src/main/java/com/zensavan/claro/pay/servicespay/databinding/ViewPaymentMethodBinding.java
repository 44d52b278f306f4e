/*
 * Binds the view_payment_method layout into an existing parent and exposes a barrier, three image
 * views and a label. The layout's views are added straight into parent, and parent itself becomes
 * the binding's root. bind therefore searches parent for the five ids and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.servicespay.R;

public final class ViewPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierDropdown;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvLabel;

  private ViewPaymentMethodBinding(@NonNull View rootView, @NonNull Barrier barrierDropdown,
      @NonNull ImageView ivDropdown, @NonNull ImageView ivIcon, @NonNull ImageView ivLabel,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.barrierDropdown = barrierDropdown;
    this.ivDropdown = ivDropdown;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with a NullPointerException whose message is parent, before
    // inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it at once; this overload offers
    // no way to skip attaching.
    inflater.inflate(R.layout.view_payment_method, parent);
    // bind receives parent, not an inflated child, so getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in the order barrierDropdown, iv_dropdown, iv_icon, iv_label, tv_label; the
    // first missing one is left in id and reported below.
    missingId: {
      id = R.id.barrierDropdown;
      Barrier barrierDropdown = ViewBindings.findChildViewById(rootView, id);
      if (barrierDropdown == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so bind accepts any container type without a cast.
      return new ViewPaymentMethodBinding(rootView, barrierDropdown, ivDropdown, ivIcon, ivLabel,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
