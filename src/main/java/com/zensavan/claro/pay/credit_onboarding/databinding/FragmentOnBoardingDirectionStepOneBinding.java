/*
 * Declares the typed binding for the fragment_on_boarding_direction_step_one layout. It holds
 * final references to the layout's button, confirm view, zip code field, neighborhood dropdown and
 * their layouts, plus the CreditOnBoardingViewModel variable the layout reads. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so
 * callers receive the concrete subclass that fills these fields. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit_onboarding.R;
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel;
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnBoardingDirectionStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CustomConfirmView cvDirectionData;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final TextInputLayout spnNeighborhood;

  @NonNull
  public final AppCompatAutoCompleteTextView tvSpnNeighborhood;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout tvZipCode;

  @Bindable
  protected CreditOnBoardingViewModel mOnBoardingViewModel;

  /**
   * Receives views the subclass has already pulled out of its bindings array. _localFieldCount is
   * the number of observable slots the base class tracks, and the subclass passes 1 for it.
   */
  protected FragmentOnBoardingDirectionStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, CustomConfirmView cvDirectionData,
      TextInputEditText etZipCode, TextInputLayout spnNeighborhood,
      AppCompatAutoCompleteTextView tvSpnNeighborhood, TextView tvTitle,
      TextInputLayout tvZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvDirectionData = cvDirectionData;
    this.etZipCode = etZipCode;
    this.spnNeighborhood = spnNeighborhood;
    this.tvSpnNeighborhood = tvSpnNeighborhood;
    this.tvTitle = tvTitle;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and schedule a rebind whenever the
   * model is replaced.
   */
  public abstract void setOnBoardingViewModel(CreditOnBoardingViewModel onBoardingViewModel);

  public CreditOnBoardingViewModel getOnBoardingViewModel() {
    return mOnBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingDirectionStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingDirectionStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated view is neither attached nor given
    // layout params from a parent.
    return (FragmentOnBoardingDirectionStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_direction_step_one, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingDirectionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingDirectionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same inflation, but the root view gets layout params from the given parent, and it is
    // attached to that parent when attachToRoot is true.
    return (FragmentOnBoardingDirectionStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_direction_step_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingDirectionStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingDirectionStepOneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentOnBoardingDirectionStepOneBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_direction_step_one);
  }
}
