/*
 * View binding for the account_chooser layout, whose root is a ConstraintLayout holding two
 * required buttons. Both inflate overloads route through bind. bind looks up each button by ID and
 * returns a binding holding the root and the buttons, or throws with the resource name of the
 * first ID not found.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.utilsclaro.R;

public final class AccountChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnN2;

  @NonNull
  public final AppCompatButton btnT1pagos;

  private AccountChooserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnN2,
      @NonNull AppCompatButton btnT1pagos) {
    this.rootView = rootView;
    this.btnN2 = btnN2;
    this.btnT1pagos = btnT1pagos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachment is done explicitly
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.account_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountChooserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id always holds the
    // last ID tried, so the message names the view that was missing.
    missingId: {
      id = R.id.btnN2;
      AppCompatButton btnN2 = ViewBindings.findChildViewById(rootView, id);
      if (btnN2 == null) {
        break missingId;
      }

      id = R.id.btnT1pagos;
      AppCompatButton btnT1pagos = ViewBindings.findChildViewById(rootView, id);
      if (btnT1pagos == null) {
        break missingId;
      }

      return new AccountChooserBinding((ConstraintLayout) rootView, btnN2, btnT1pagos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
