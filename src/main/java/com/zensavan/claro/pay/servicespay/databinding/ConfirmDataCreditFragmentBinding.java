/*
 * Holds direct references to the views of the confirm_data_credit_fragment layout, whose root is a
 * ScrollView, so a fragment can reach them without repeated lookups. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and hands the root to bind. bind looks
 * up each of the 28 child views by id in a fixed order and builds the holder only when every
 * lookup succeeds. The first id it cannot find ends the search and raises a NullPointerException
 * that names that resource, so a layout change that drops or renames any listed view fails here at
 * bind time.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.claro_core.StepBar;
import com.zensavan.claro.pay.servicespay.R;
import com.zensavan.claro.pay.servicespay.ui.PaymentMethodView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ConfirmDataCreditFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, while the child views are public final fields
   * that callers read directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etCvvInput;

  @NonNull
  public final Group groupPayRemaining;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivCommissionsDetailsDropdown;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * The field is named layout_2 although the resource id is R.id.layout and the constructor
   * parameter is layout2; code using the binding must refer to layout_2.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final PaymentMethodView pmPayRemaining;

  @NonNull
  public final RecyclerView rvNumberPayments;

  @NonNull
  public final StepBar seekBarCreditAmount;

  @NonNull
  public final TextInputLayout tilCvvInput;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBulletOne;

  @NonNull
  public final TextView tvBulletThree;

  @NonNull
  public final TextView tvBulletTwo;

  @NonNull
  public final TextView tvCommissionsDetails;

  @NonNull
  public final TextView tvCommissionsDetailsTitle;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditAmountQuestion;

  @NonNull
  public final TextView tvCreditDetails;

  @NonNull
  public final TextView tvCreditDetailsTitle;

  @NonNull
  public final TextView tvCvvInput;

  @NonNull
  public final TextView tvNumPaymentQuestion;

  @NonNull
  public final TextView tvPayRemaining;

  @NonNull
  public final TextView tvSubtitleOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPaymentMethodSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling it.
   */
  private ConfirmDataCreditFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull TextInputEditText etCvvInput,
      @NonNull Group groupPayRemaining, @NonNull ImageView imgService,
      @NonNull ImageView ivCommissionsDetailsDropdown, @NonNull ImageView ivDropdown,
      @NonNull ConstraintLayout layout2, @NonNull PaymentMethodView pmPayRemaining,
      @NonNull RecyclerView rvNumberPayments, @NonNull StepBar seekBarCreditAmount,
      @NonNull TextInputLayout tilCvvInput, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountValue, @NonNull TextView tvBulletOne,
      @NonNull TextView tvBulletThree, @NonNull TextView tvBulletTwo,
      @NonNull TextView tvCommissionsDetails, @NonNull TextView tvCommissionsDetailsTitle,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvCreditAmountQuestion,
      @NonNull TextView tvCreditDetails, @NonNull TextView tvCreditDetailsTitle,
      @NonNull TextView tvCvvInput, @NonNull TextView tvNumPaymentQuestion,
      @NonNull TextView tvPayRemaining, @NonNull TextView tvSubtitleOne, @NonNull TextView tvTitle,
      @NonNull View viewPaymentMethodSeparator) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etCvvInput = etCvvInput;
    this.groupPayRemaining = groupPayRemaining;
    this.imgService = imgService;
    this.ivCommissionsDetailsDropdown = ivCommissionsDetailsDropdown;
    this.ivDropdown = ivDropdown;
    this.layout_2 = layout2;
    this.pmPayRemaining = pmPayRemaining;
    this.rvNumberPayments = rvNumberPayments;
    this.seekBarCreditAmount = seekBarCreditAmount;
    this.tilCvvInput = tilCvvInput;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvBulletOne = tvBulletOne;
    this.tvBulletThree = tvBulletThree;
    this.tvBulletTwo = tvBulletTwo;
    this.tvCommissionsDetails = tvCommissionsDetails;
    this.tvCommissionsDetailsTitle = tvCommissionsDetailsTitle;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditAmountQuestion = tvCreditAmountQuestion;
    this.tvCreditDetails = tvCreditDetails;
    this.tvCreditDetailsTitle = tvCreditDetailsTitle;
    this.tvCvvInput = tvCvvInput;
    this.tvNumPaymentQuestion = tvNumPaymentQuestion;
    this.tvPayRemaining = tvPayRemaining;
    this.tvSubtitleOne = tvSubtitleOne;
    this.tvTitle = tvTitle;
    this.viewPaymentMethodSeparator = viewPaymentMethodSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that inflate or bind received; a fragment hands this view back to the
    // framework as its content.
    return rootView;
  }

  @NonNull
  public static ConfirmDataCreditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDataCreditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent still
    // supplies layout params while the add itself happens explicitly below.
    View root = inflater.inflate(R.layout.confirm_data_credit_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws at this call, so callers that pass true
      // must supply a parent.
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as any view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ConfirmDataCreditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns each missing view into a jump past the return; leaving the block
    // means id holds the first id that was not found, since later ids are never tried.
    missingId: {
      id = R.id.btn_continue;
      // Each result is assigned to its declared type, so a view of another class under this id
      // fails with ClassCastException here rather than being reported as missing.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_cvv_input;
      TextInputEditText etCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (etCvvInput == null) {
        break missingId;
      }

      id = R.id.group_pay_remaining;
      Group groupPayRemaining = ViewBindings.findChildViewById(rootView, id);
      if (groupPayRemaining == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.iv_commissions_details_dropdown;
      ImageView ivCommissionsDetailsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionsDetailsDropdown == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.layout;
      // The local is named layout2 while the id is R.id.layout; both refer to the same view that
      // ends up in the layout_2 field.
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pm_pay_remaining;
      PaymentMethodView pmPayRemaining = ViewBindings.findChildViewById(rootView, id);
      if (pmPayRemaining == null) {
        break missingId;
      }

      id = R.id.rv_number_payments;
      RecyclerView rvNumberPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvNumberPayments == null) {
        break missingId;
      }

      id = R.id.seekBar_credit_amount;
      StepBar seekBarCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCreditAmount == null) {
        break missingId;
      }

      id = R.id.til_cvv_input;
      TextInputLayout tilCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (tilCvvInput == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_bullet_one;
      TextView tvBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletOne == null) {
        break missingId;
      }

      id = R.id.tv_bullet_three;
      TextView tvBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletThree == null) {
        break missingId;
      }

      id = R.id.tv_bullet_two;
      TextView tvBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletTwo == null) {
        break missingId;
      }

      id = R.id.tv_commissions_details;
      TextView tvCommissionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionsDetails == null) {
        break missingId;
      }

      id = R.id.tv_commissions_details_title;
      TextView tvCommissionsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount_question;
      TextView tvCreditAmountQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmountQuestion == null) {
        break missingId;
      }

      id = R.id.tv_credit_details;
      TextView tvCreditDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDetails == null) {
        break missingId;
      }

      id = R.id.tv_credit_details_title;
      TextView tvCreditDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cvv_input;
      TextView tvCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCvvInput == null) {
        break missingId;
      }

      id = R.id.tv_num_payment_question;
      TextView tvNumPaymentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPaymentQuestion == null) {
        break missingId;
      }

      id = R.id.tv_pay_remaining;
      TextView tvPayRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRemaining == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_one;
      TextView tvSubtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_payment_method_separator;
      // Looked up as a plain View, so a view of any class under this id satisfies the check.
      View viewPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // order, which differs from the field declarations only in name for layout2.
      return new ConfirmDataCreditFragmentBinding((ScrollView) rootView, btnContinue, etCvvInput,
          groupPayRemaining, imgService, ivCommissionsDetailsDropdown, ivDropdown, layout2,
          pmPayRemaining, rvNumberPayments, seekBarCreditAmount, tilCvvInput, tvAmountLabel,
          tvAmountValue, tvBulletOne, tvBulletThree, tvBulletTwo, tvCommissionsDetails,
          tvCommissionsDetailsTitle, tvCreditAmount, tvCreditAmountQuestion, tvCreditDetails,
          tvCreditDetailsTitle, tvCvvInput, tvNumPaymentQuestion, tvPayRemaining, tvSubtitleOne,
          tvTitle, viewPaymentMethodSeparator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if the
    // id has no resource name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has every view up to tv_credit_details_title but lacks
    // tv_cvv_input fails with a message ending in id/tv_cvv_input, and the views after it are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
