package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

/**
 * Binding of fragment_on_boarding_biometrics_confirm_personal: one field for each view with an id, and the layout's variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentOnBoardingBiometricsConfirmPersonalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView cvData;

  @NonNull
  public final android.widget.TextView tvFillYourDataManually;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinuePersonal;

  @Bindable
  protected com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel mOnBioBoardingViewModel;

  protected FragmentOnBoardingBiometricsConfirmPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView cvData,
      android.widget.TextView tvFillYourDataManually,
      androidx.appcompat.widget.AppCompatButton btnContinuePersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.cvData = cvData;
    this.tvFillYourDataManually = tvFillYourDataManually;
    this.btnContinuePersonal = btnContinuePersonal;
  }

  public abstract void setOnBioBoardingViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel);

  @Nullable
  public com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel getOnBioBoardingViewModel() {
    return mOnBioBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingBiometricsConfirmPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsConfirmPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsConfirmPersonalBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_confirm_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsConfirmPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsConfirmPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsConfirmPersonalBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_confirm_personal, null, false, component);
  }

  public static FragmentOnBoardingBiometricsConfirmPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingBiometricsConfirmPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnBoardingBiometricsConfirmPersonalBinding)bind(component, view, R.layout.fragment_on_boarding_biometrics_confirm_personal);
  }
}
