/*
 * Gives typed access to the thirteen child views of quick_pay_layout. These are a switch, an
 * amount input, an image button, a button, two constraint containers, a divider and six text
 * views. inflate builds the hierarchy and hands it to bind, which looks up every child by id in a
 * fixed order. bind either returns a fully populated binding or throws, naming the first id it
 * could not find. The constructor is private, so instances come only from bind and each field is
 * non-null once an instance exists.
 */
package com.zensavan.claro.pay.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.settings.R;
import com.obderia.sdk.utils.AmountEditText;

public final class QuickPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveQuickPay;

  @NonNull
  public final ConstraintLayout clSwitchQuickPay;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView lblSetupQuickPay;

  @NonNull
  public final AppCompatTextView payAccountLbl;

  @NonNull
  public final SwitchCompat quickPay;

  /**
   * An amount input from the shared utils library; the binding only holds the reference and sets
   * no value on it.
   */
  @NonNull
  public final AmountEditText quickPayAmount;

  @NonNull
  public final ConstraintLayout quickPayAmountContainer;

  @NonNull
  public final AppCompatTextView quickPayAmountCurrLbl;

  @NonNull
  public final AppCompatTextView quickPayAmountLbl;

  @NonNull
  public final AppCompatTextView quickPayDesc;

  @NonNull
  public final AppCompatImageButton quickPayHelp;

  @NonNull
  public final AppCompatTextView quickPayLbl;

  private QuickPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveQuickPay, @NonNull ConstraintLayout clSwitchQuickPay,
      @NonNull View divider, @NonNull AppCompatTextView lblSetupQuickPay,
      @NonNull AppCompatTextView payAccountLbl, @NonNull SwitchCompat quickPay,
      @NonNull AmountEditText quickPayAmount, @NonNull ConstraintLayout quickPayAmountContainer,
      @NonNull AppCompatTextView quickPayAmountCurrLbl, @NonNull AppCompatTextView quickPayAmountLbl,
      @NonNull AppCompatTextView quickPayDesc, @NonNull AppCompatImageButton quickPayHelp,
      @NonNull AppCompatTextView quickPayLbl) {
    this.rootView = rootView;
    this.btnSaveQuickPay = btnSaveQuickPay;
    this.clSwitchQuickPay = clSwitchQuickPay;
    this.divider = divider;
    this.lblSetupQuickPay = lblSetupQuickPay;
    this.payAccountLbl = payAccountLbl;
    this.quickPay = quickPay;
    this.quickPayAmount = quickPayAmount;
    this.quickPayAmountContainer = quickPayAmountContainer;
    this.quickPayAmountCurrLbl = quickPayAmountCurrLbl;
    this.quickPayAmountLbl = quickPayAmountLbl;
    this.quickPayDesc = quickPayDesc;
    this.quickPayHelp = quickPayHelp;
    this.quickPayLbl = quickPayLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params, while
    // attaching happens explicitly below. When attachToParent is true the parent must be non-null,
    // or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.quick_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickPayLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id before searching. A failed lookup breaks out of this labelled
    // block to the exception code, so the return inside is reached only when all thirteen views
    // exist.
    missingId: {
      id = R.id.btnSaveQuickPay;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      AppCompatButton btnSaveQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQuickPay == null) {
        break missingId;
      }

      id = R.id.clSwitchQuickPay;
      ConstraintLayout clSwitchQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchQuickPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lblSetupQuickPay;
      AppCompatTextView lblSetupQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (lblSetupQuickPay == null) {
        break missingId;
      }

      id = R.id.payAccountLbl;
      AppCompatTextView payAccountLbl = ViewBindings.findChildViewById(rootView, id);
      if (payAccountLbl == null) {
        break missingId;
      }

      id = R.id.quickPay;
      SwitchCompat quickPay = ViewBindings.findChildViewById(rootView, id);
      if (quickPay == null) {
        break missingId;
      }

      id = R.id.quickPayAmount;
      AmountEditText quickPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (quickPayAmount == null) {
        break missingId;
      }

      id = R.id.quickPayAmountContainer;
      ConstraintLayout quickPayAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPayAmountContainer == null) {
        break missingId;
      }

      id = R.id.quickPayAmountCurrLbl;
      AppCompatTextView quickPayAmountCurrLbl = ViewBindings.findChildViewById(rootView, id);
      if (quickPayAmountCurrLbl == null) {
        break missingId;
      }

      id = R.id.quickPayAmountLbl;
      AppCompatTextView quickPayAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (quickPayAmountLbl == null) {
        break missingId;
      }

      id = R.id.quickPayDesc;
      AppCompatTextView quickPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (quickPayDesc == null) {
        break missingId;
      }

      id = R.id.quickPayHelp;
      AppCompatImageButton quickPayHelp = ViewBindings.findChildViewById(rootView, id);
      if (quickPayHelp == null) {
        break missingId;
      }

      id = R.id.quickPayLbl;
      AppCompatTextView quickPayLbl = ViewBindings.findChildViewById(rootView, id);
      if (quickPayLbl == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when all children are present.
      return new QuickPayLayoutBinding((ConstraintLayout) rootView, btnSaveQuickPay,
          clSwitchQuickPay, divider, lblSetupQuickPay, payAccountLbl, quickPay, quickPayAmount,
          quickPayAmountContainer, quickPayAmountCurrLbl, quickPayAmountLbl, quickPayDesc,
          quickPayHelp, quickPayLbl);
    }
    // Example: if every view up to payAccountLbl is found but the quickPay switch is missing, id
    // still holds R.id.quickPay. The message then names that resource in package:type/entry form,
    // and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
