package com.zensavan.claro.pay.servicespay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.servicespay.R;

/**
 * View binding of pay_amount_component, the block that the service confirmation includes as
 * payAmountComponent: its loader shows while a payment is retried online.
 */
public final class PayAmountComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoader;

  private PayAmountComponentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLoader) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAmountComponentBinding bind(@NonNull View rootView) {
    AppCompatImageView ivLoader = rootView.findViewById(R.id.ivLoader);
    if (ivLoader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivLoader)));
    }
    return new PayAmountComponentBinding((FrameLayout) rootView, ivLoader);
  }
}
