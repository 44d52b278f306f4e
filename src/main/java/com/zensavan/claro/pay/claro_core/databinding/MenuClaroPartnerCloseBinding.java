/*
 * Binds the menu_claro_partner_close layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the view and passes it to bind, which checks for null and wraps the root.
 */
package com.zensavan.claro.pay.claro_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.claro_core.R;

public final class MenuClaroPartnerCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuClaroPartnerCloseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuClaroPartnerCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuClaroPartnerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.menu_claro_partner_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuClaroPartnerCloseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing stopping a null view from
    // passing the cast and producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new MenuClaroPartnerCloseBinding((LinearLayout) rootView);
  }
}
