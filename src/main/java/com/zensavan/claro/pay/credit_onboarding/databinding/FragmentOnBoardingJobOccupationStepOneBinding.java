/*
 * Declares the typed binding for the fragment_on_boarding_job_occupation_step_one layout. It
 * exposes final references to the email field and its layout, the occupation dropdown and its
 * layout, two text views and the continue button, together with the CreditOnBoardingViewModel
 * variable. The static factories inflate or bind that layout through
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnBoardingJobOccupationStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * An autocomplete view despite the et prefix, so it offers dropdown suggestions rather than
   * plain text entry.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etOccupation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tvEmail;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextInputLayout tvOccupation;

  @Bindable
  protected CreditOnBoardingViewModel mOnBoardingViewModel;

  /**
   * Takes views already resolved by a subclass. _localFieldCount is the number of observable slots
   * the base class will track for that subclass.
   */
  protected FragmentOnBoardingJobOccupationStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, TextInputEditText etEmail,
      AppCompatAutoCompleteTextView etOccupation, TextView textView, TextInputLayout tvEmail,
      TextView tvLabelDescription, TextInputLayout tvOccupation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.etOccupation = etOccupation;
    this.textView = textView;
    this.tvEmail = tvEmail;
    this.tvLabelDescription = tvLabelDescription;
    this.tvOccupation = tvOccupation;
  }

  /**
   * Left abstract so the subclass decides how a new model marks its bindings dirty.
   */
  public abstract void setOnBoardingViewModel(CreditOnBoardingViewModel onBoardingViewModel);

  public CreditOnBoardingViewModel getOnBoardingViewModel() {
    return mOnBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingJobOccupationStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingJobOccupationStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the view detached, without layout params from a
    // parent.
    return (FragmentOnBoardingJobOccupationStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_job_occupation_step_one, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingJobOccupationStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingJobOccupationStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A given parent supplies layout params to the root view, and attachToRoot decides whether the
    // view is added to that parent.
    return (FragmentOnBoardingJobOccupationStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_job_occupation_step_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingJobOccupationStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingJobOccupationStepOneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (FragmentOnBoardingJobOccupationStepOneBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_job_occupation_step_one);
  }
}
