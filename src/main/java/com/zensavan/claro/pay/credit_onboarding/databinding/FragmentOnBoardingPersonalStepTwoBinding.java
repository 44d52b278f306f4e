/*
 * Abstract data binding for the second personal-data step. It holds two radio groups with their
 * buttons and containers, two auto-complete inputs inside input layouts, a ComposeView, a
 * CustomConfirmView, text views and a continue button. It exposes two bindable variables, the view
 * model and a Constants.CreditOnBoarding value named context, each with an abstract setter and a
 * plain getter. The static inflate and bind overloads route through ViewDataBinding with this
 * layout's id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit_onboarding.R;
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel;
import com.zensavan.claro.pay.utilsclaro.Constants;
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnBoardingPersonalStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CustomConfirmView cvData;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgNationality;

  @NonNull
  public final TextInputLayout spnBornCountry;

  @NonNull
  public final TextInputLayout spnDistrictEntity;

  @NonNull
  public final AppCompatAutoCompleteTextView tvBornCountry;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final AppCompatAutoCompleteTextView tvDistrictEntity;

  @NonNull
  public final TextView tvOnlyForMexicans;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected CreditOnBoardingViewModel mOnBoardingViewModel;

  /**
   * Despite its name, this holds a Constants.CreditOnBoarding value, not an Android Context; it
   * stays null until setContext runs.
   */
  @Bindable
  protected Constants.CreditOnBoarding mContext;

  /**
   * Seventeen views arrive in this parameter order and are stored unchanged as final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentOnBoardingPersonalStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, ComposeView composeView,
      CustomConfirmView cvData, LinearLayout llGender, LinearLayout llNationality,
      RadioButton rbFemale, RadioButton rbMale, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgGender, RadioGroup rgNationality, TextInputLayout spnBornCountry,
      TextInputLayout spnDistrictEntity, AppCompatAutoCompleteTextView tvBornCountry,
      TextView tvData, AppCompatAutoCompleteTextView tvDistrictEntity, TextView tvOnlyForMexicans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.composeView = composeView;
    this.cvData = cvData;
    this.llGender = llGender;
    this.llNationality = llNationality;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgGender = rgGender;
    this.rgNationality = rgNationality;
    this.spnBornCountry = spnBornCountry;
    this.spnDistrictEntity = spnDistrictEntity;
    this.tvBornCountry = tvBornCountry;
    this.tvData = tvData;
    this.tvDistrictEntity = tvDistrictEntity;
    this.tvOnlyForMexicans = tvOnlyForMexicans;
  }

  public abstract void setOnBoardingViewModel(@Nullable CreditOnBoardingViewModel OnBoardingViewModel);

  @Nullable
  public CreditOnBoardingViewModel getOnBoardingViewModel() {
    return mOnBoardingViewModel;
  }

  /**
   * Storing this variable is left to the subclass, like setOnBoardingViewModel.
   */
  public abstract void setContext(@Nullable Constants.CreditOnBoarding context);

  /**
   * Returns whatever was last stored, possibly null.
   */
  @Nullable
  public Constants.CreditOnBoarding getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentOnBoardingPersonalStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPersonalStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes through unchanged, so the caller decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<FragmentOnBoardingPersonalStepTwoBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_personal_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingPersonalStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPersonalStepTwoBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so parent layout parameters are not applied to the root.
    return ViewDataBinding.<FragmentOnBoardingPersonalStepTwoBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_personal_step_two, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingPersonalStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPersonalStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view with this layout's id and casts the result to this type.
    return (FragmentOnBoardingPersonalStepTwoBinding)bind(component, view, R.layout.fragment_on_boarding_personal_step_two);
  }
}
