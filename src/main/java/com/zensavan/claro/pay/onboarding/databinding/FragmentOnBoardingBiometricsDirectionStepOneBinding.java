/*
 * Holds direct references to the first address step's views (a zip code field, a neighborhood
 * dropdown with its layout, a title, a confirmation view and a continue button) and the bindable
 * view model. Every inflate and bind factory resolves to the same layout resource and hands it to
 * the data binding base class, which returns the concrete binding for that layout. Callers then
 * set the view model through the abstract setter, and the subclass copies its address data into
 * the zip code and neighborhood fields.
 */
package com.zensavan.claro.pay.onboarding.databinding;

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

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOnBoardingBiometricsDirectionStepOneBinding extends ViewDataBinding {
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

  /**
   * The concrete subclass reads this field on each rebind; only its setter marks the binding
   * dirty, so writing the field directly would leave the views stale until some other change
   * triggers a rebind.
   */
  @Bindable
  protected OnboardingViewmodel mOnBoardingViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument is
   * stored once in a final field and never reassigned.
   */
  protected FragmentOnBoardingBiometricsDirectionStepOneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnContinue,
      CustomConfirmView cvDirectionData, TextInputEditText etZipCode,
      TextInputLayout spnNeighborhood, AppCompatAutoCompleteTextView tvSpnNeighborhood,
      TextView tvTitle, TextInputLayout tvZipCode) {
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
   * Implemented by the subclass to store the model, flag it and schedule a rebind; passing null
   * makes the next rebind hand null text to both bound fields.
   */
  public abstract void setOnBoardingViewModel(@Nullable OnboardingViewmodel onBoardingViewModel);

  @Nullable
  public OnboardingViewmodel getOnBoardingViewModel() {
    return mOnBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingBiometricsDirectionStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsDirectionStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsDirectionStepOneBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_direction_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsDirectionStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsDirectionStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOnBoardingBiometricsDirectionStepOneBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_direction_step_one, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsDirectionStepOneBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsDirectionStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the base class looks up the binding by
    // that layout id before the cast.
    return (FragmentOnBoardingBiometricsDirectionStepOneBinding)bind(component, view, R.layout.fragment_on_boarding_biometrics_direction_step_one);
  }
}
