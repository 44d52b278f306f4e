/*
 * Abstract data binding for the first personal-data step. It holds public final fields for three
 * text inputs with their input layouts, a checkbox, a text view and a continue button, plus the
 * bindable view model. A subclass fills every field through the constructor and implements
 * setOnBoardingViewModel. Each static inflate or bind overload ends in ViewDataBinding with this
 * layout's id, and the shorter ones supply DataBindingUtil's default component.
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

public abstract class FragmentOnBoardingPersonalStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CheckBox cbNoSecondSurnameNeeded;

  @NonNull
  public final TextInputEditText etFirstSurname;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etSecondSurname;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextInputLayout tvFirstSurname;

  @NonNull
  public final TextInputLayout tvName;

  @NonNull
  public final TextInputLayout tvSecondSurname;

  /**
   * Written only by the subclass setter; it is null until a model is set, and
   * getOnBoardingViewModel returns it as is.
   */
  @Bindable
  protected CreditOnBoardingViewModel mOnBoardingViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the views are kept as final fields in
   * the order received, so a subclass must pass each one in its matching parameter position.
   */
  protected FragmentOnBoardingPersonalStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, CheckBox cbNoSecondSurnameNeeded,
      TextInputEditText etFirstSurname, TextInputEditText etName, TextInputEditText etSecondSurname,
      TextView tvData, TextInputLayout tvFirstSurname, TextInputLayout tvName,
      TextInputLayout tvSecondSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbNoSecondSurnameNeeded = cbNoSecondSurnameNeeded;
    this.etFirstSurname = etFirstSurname;
    this.etName = etName;
    this.etSecondSurname = etSecondSurname;
    this.tvData = tvData;
    this.tvFirstSurname = tvFirstSurname;
    this.tvName = tvName;
    this.tvSecondSurname = tvSecondSurname;
  }

  public abstract void setOnBoardingViewModel(@Nullable CreditOnBoardingViewModel OnBoardingViewModel);

  @Nullable
  public CreditOnBoardingViewModel getOnBoardingViewModel() {
    return mOnBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingPersonalStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPersonalStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the caller decides whether the inflated root
    // joins root.
    return ViewDataBinding.<FragmentOnBoardingPersonalStepOneBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_personal_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingPersonalStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPersonalStepOneBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not applied
    // to the root.
    return ViewDataBinding.<FragmentOnBoardingPersonalStepOneBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_personal_step_one, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingPersonalStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPersonalStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (FragmentOnBoardingPersonalStepOneBinding)bind(component, view, R.layout.fragment_on_boarding_personal_step_one);
  }
}
