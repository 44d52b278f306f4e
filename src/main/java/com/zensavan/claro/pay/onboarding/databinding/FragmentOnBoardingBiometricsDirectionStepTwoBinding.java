/*
 * Exposes the second address step's views (street, exterior number and interior number inputs,
 * each an input layout plus its inner edit text, a no-exterior-number checkbox, a title and a
 * continue button) and two bindable variables: the view model and a credit onboarding constant.
 * Callers get an instance through inflate or bind, which resolve to the shared layout resource
 * through the data binding base class. They then set the variables through the abstract setters,
 * and the concrete subclass turns model changes into view updates.
 */
package com.zensavan.claro.pay.onboarding.databinding;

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

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;
import com.zensavan.claro.pay.onboarding.views.InnerLabelTextInputLayout;
import com.zensavan.claro.pay.utilsclaro.Constants;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentOnBoardingBiometricsDirectionStepTwoBinding extends ViewDataBinding {
  /**
   * Not bound to any expression; callers attach their own click handling through this reference.
   */
  @NonNull
  public final AppCompatButton btnContinuePersonal;

  @NonNull
  public final CheckBox cbNotExtNumber;

  @NonNull
  public final InnerLabelTextInputLayout inputExtnumberOb;

  @NonNull
  public final TextInputEditText inputExtnumberObText;

  @NonNull
  public final InnerLabelTextInputLayout inputIntNumber;

  @NonNull
  public final TextInputEditText inputIntNumberText;

  @NonNull
  public final InnerLabelTextInputLayout inputStreetOb;

  @NonNull
  public final TextInputEditText inputStreetObText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Source of the three address texts and the checkbox state; change it only through the setter so
   * the views are flagged for a rebind.
   */
  @Bindable
  protected OnboardingViewmodel mOnBioBoardingViewModel;

  /**
   * Kept for the layout as a variable; the subclass's setter stores it without setting any dirty
   * bit.
   */
  @Bindable
  protected Constants.CreditOnBoarding mContext;

  /**
   * Each input layout and its inner edit text arrive as separate arguments, so the text can be set
   * directly and the layout styled on its own.
   */
  protected FragmentOnBoardingBiometricsDirectionStepTwoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnContinuePersonal,
      CheckBox cbNotExtNumber, InnerLabelTextInputLayout inputExtnumberOb,
      TextInputEditText inputExtnumberObText, InnerLabelTextInputLayout inputIntNumber,
      TextInputEditText inputIntNumberText, InnerLabelTextInputLayout inputStreetOb,
      TextInputEditText inputStreetObText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePersonal = btnContinuePersonal;
    this.cbNotExtNumber = cbNotExtNumber;
    this.inputExtnumberOb = inputExtnumberOb;
    this.inputExtnumberObText = inputExtnumberObText;
    this.inputIntNumber = inputIntNumber;
    this.inputIntNumberText = inputIntNumberText;
    this.inputStreetOb = inputStreetOb;
    this.inputStreetObText = inputStreetObText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass to store the model, set its dirty bit and schedule a rebind.
   */
  public abstract void setOnBioBoardingViewModel(@Nullable OnboardingViewmodel onBioBoardingViewModel);

  @Nullable
  public OnboardingViewmodel getOnBioBoardingViewModel() {
    return mOnBioBoardingViewModel;
  }

  /**
   * Stores the constant only; it does not by itself cause the views to change.
   */
  public abstract void setContext(@Nullable Constants.CreditOnBoarding context);

  @Nullable
  public Constants.CreditOnBoarding getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentOnBoardingBiometricsDirectionStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the result stays detached.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsDirectionStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsDirectionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_direction_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsDirectionStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsDirectionStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOnBoardingBiometricsDirectionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_direction_step_two, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsDirectionStepTwoBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsDirectionStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the base class finds the binding by that
    // layout id before the cast.
    return (FragmentOnBoardingBiometricsDirectionStepTwoBinding)bind(component, view, R.layout.fragment_on_boarding_biometrics_direction_step_two);
  }
}
