/*
 * Binds one row of the item_benefit_n2 layout: a LinearLayout root holding a single
 * AppCompatTextView. The inflate overloads create the row and then call bind, which finds the text
 * view by id and fails fast with a named error if it is absent.
 */
package com.zensavan.claro.pay.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.invite.R;

public final class ItemBenefitN2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtInvitationBenefit;

  private ItemBenefitN2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtInvitationBenefit) {
    this.rootView = rootView;
    this.txtInvitationBenefit = txtInvitationBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitN2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added explicitly afterwards. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_benefit_n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitN2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below. The String of the
    // same name further down is a separate local variable.
    missingId: {
      id = R.id.txtInvitationBenefit;
      // Searches the direct children of rootView only. A text view nested deeper is not found and
      // returns null.
      AppCompatTextView txtInvitationBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitationBenefit == null) {
        break missingId;
      }

      // The unchecked cast requires the row root to be a LinearLayout.
      return new ItemBenefitN2Binding((LinearLayout) rootView, txtInvitationBenefit);
    }
    // The error names the full resource name of the missing id, so a layout without
    // txtInvitationBenefit reports exactly which view it lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
