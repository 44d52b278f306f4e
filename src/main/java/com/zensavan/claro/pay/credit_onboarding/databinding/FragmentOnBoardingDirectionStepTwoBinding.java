/*
 * Declares the typed binding for the fragment_on_boarding_direction_step_two layout. It holds
 * final references to the street, exterior number and interior number fields and their layouts,
 * the no-exterior-number checkbox, the title text and the continue button, plus the
 * CreditOnBoardingViewModel variable. Each static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id and returns the concrete subclass.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit_onboarding.R;
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnBoardingDirectionStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CheckBox cbNoExtNumberNeeded;

  @NonNull
  public final TextInputEditText etExtNumber;

  @NonNull
  public final TextInputEditText etIntNumber;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final TextInputLayout tvExtNumber;

  @NonNull
  public final TextView tvFillYourDirection;

  @NonNull
  public final TextInputLayout tvIntNumber;

  @NonNull
  public final TextInputLayout tvStreet;

  @Bindable
  protected CreditOnBoardingViewModel mOnBoardingViewModel;

  /**
   * Views arrive already cast from the subclass's bindings array. _localFieldCount tells the base
   * class how many observable slots to track, and the subclass passes 1.
   */
  protected FragmentOnBoardingDirectionStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, CheckBox cbNoExtNumberNeeded,
      TextInputEditText etExtNumber, TextInputEditText etIntNumber, TextInputEditText etStreet,
      TextInputLayout tvExtNumber, TextView tvFillYourDirection, TextInputLayout tvIntNumber,
      TextInputLayout tvStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbNoExtNumberNeeded = cbNoExtNumberNeeded;
    this.etExtNumber = etExtNumber;
    this.etIntNumber = etIntNumber;
    this.etStreet = etStreet;
    this.tvExtNumber = tvExtNumber;
    this.tvFillYourDirection = tvFillYourDirection;
    this.tvIntNumber = tvIntNumber;
    this.tvStreet = tvStreet;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind.
   */
  public abstract void setOnBoardingViewModel(CreditOnBoardingViewModel onBoardingViewModel);

  public CreditOnBoardingViewModel getOnBoardingViewModel() {
    return mOnBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingDirectionStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingDirectionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is returned detached and gets no layout
    // params from a parent.
    return (FragmentOnBoardingDirectionStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_direction_step_two, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingDirectionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingDirectionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Supplying the parent gives the root view matching layout params, and attaches it to that
    // parent when attachToRoot is true.
    return (FragmentOnBoardingDirectionStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_direction_step_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingDirectionStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingDirectionStepTwoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (FragmentOnBoardingDirectionStepTwoBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_direction_step_two);
  }
}
