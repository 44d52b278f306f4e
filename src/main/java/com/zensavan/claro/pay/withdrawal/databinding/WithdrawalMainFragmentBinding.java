/*
 * Wraps the root FrameLayout of the withdrawal_main_fragment layout behind the ViewBinding
 * contract. Both inflate overloads end in bind, which checks for null and casts. The binding holds
 * no view besides the root.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.withdrawal.R;

public final class WithdrawalMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WithdrawalMainFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The addView call
    // below attaches the view when attachToParent is true, so it is added only once.
    View root = inflater.inflate(R.layout.withdrawal_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalMainFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new WithdrawalMainFragmentBinding((FrameLayout) rootView);
  }
}
