package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galnenex.sdk.widget.TrackingButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavan.claro.pay.funding.R;

/**
 * Helper class for inflating/binding the view fragment_confirm_funds.xml
 */
public final class FragmentConfirmFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final AppCompatTextView changeInfo;

  @NonNull
  public final AppCompatTextView conceptTitle;

  @NonNull
  public final AppCompatTextView conceptValue;

  @NonNull
  public final AppCompatTextView confirmFunds;

  @NonNull
  public final TrackingButton continueBtn;

  @NonNull
  public final AppCompatTextView ivaText;

  @NonNull
  public final AppCompatImageView methodCardImg;

  @NonNull
  public final AppCompatTextView methodCardNumber;

  @NonNull
  public final AppCompatTextView methodTitle;

  @NonNull
  public final AppCompatTextView totalAmountTitle;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  @NonNull
  public final AppCompatTextView totalTaxTxt;

  @NonNull
  public final AppCompatTextView tvTitle0;

  private FragmentConfirmFundsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView amountTxt, @NonNull AppCompatTextView changeInfo, @NonNull AppCompatTextView conceptTitle, @NonNull AppCompatTextView conceptValue, @NonNull AppCompatTextView confirmFunds, @NonNull TrackingButton continueBtn, @NonNull AppCompatTextView ivaText, @NonNull AppCompatImageView methodCardImg, @NonNull AppCompatTextView methodCardNumber, @NonNull AppCompatTextView methodTitle, @NonNull AppCompatTextView totalAmountTitle, @NonNull AppCompatTextView totalAmountValue, @NonNull AppCompatTextView totalTaxTxt, @NonNull AppCompatTextView tvTitle0) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.changeInfo = changeInfo;
    this.conceptTitle = conceptTitle;
    this.conceptValue = conceptValue;
    this.confirmFunds = confirmFunds;
    this.continueBtn = continueBtn;
    this.ivaText = ivaText;
    this.methodCardImg = methodCardImg;
    this.methodCardNumber = methodCardNumber;
    this.methodTitle = methodTitle;
    this.totalAmountTitle = totalAmountTitle;
    this.totalAmountValue = totalAmountValue;
    this.totalTaxTxt = totalTaxTxt;
    this.tvTitle0 = tvTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmFundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTxt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.changeInfo;
      AppCompatTextView changeInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeInfo == null) {
        break missingId;
      }

      id = R.id.conceptTitle;
      AppCompatTextView conceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (conceptTitle == null) {
        break missingId;
      }

      id = R.id.conceptValue;
      AppCompatTextView conceptValue = ViewBindings.findChildViewById(rootView, id);
      if (conceptValue == null) {
        break missingId;
      }

      id = R.id.confirmFunds;
      AppCompatTextView confirmFunds = ViewBindings.findChildViewById(rootView, id);
      if (confirmFunds == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TrackingButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.ivaText;
      AppCompatTextView ivaText = ViewBindings.findChildViewById(rootView, id);
      if (ivaText == null) {
        break missingId;
      }

      id = R.id.methodCardImg;
      AppCompatImageView methodCardImg = ViewBindings.findChildViewById(rootView, id);
      if (methodCardImg == null) {
        break missingId;
      }

      id = R.id.methodCardNumber;
      AppCompatTextView methodCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (methodCardNumber == null) {
        break missingId;
      }

      id = R.id.methodTitle;
      AppCompatTextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      id = R.id.totalAmountTitle;
      AppCompatTextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = R.id.totalAmountValue;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.totalTaxTxt;
      AppCompatTextView totalTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxTxt == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      AppCompatTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      return new FragmentConfirmFundsBinding((LinearLayout) rootView, amountTxt, changeInfo, conceptTitle, conceptValue, confirmFunds, continueBtn, ivaText, methodCardImg, methodCardNumber, methodTitle, totalAmountTitle, totalAmountValue, totalTaxTxt, tvTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
