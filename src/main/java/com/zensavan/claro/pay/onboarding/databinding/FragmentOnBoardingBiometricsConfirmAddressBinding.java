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
 * Binding of fragment_on_boarding_biometrics_confirm_address: one field for each view with an id, and the layout's variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentOnBoardingBiometricsConfirmAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView cvAddressData;

  @NonNull
  public final android.widget.TextView tvEditAddress;

  @NonNull
  public final android.widget.CheckBox cbTerms;

  @NonNull
  public final android.widget.TextView tvTerms;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinue;

  @Bindable
  protected com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel mOnBioBoardingViewModel;

  protected FragmentOnBoardingBiometricsConfirmAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView cvAddressData,
      android.widget.TextView tvEditAddress,
      android.widget.CheckBox cbTerms,
      android.widget.TextView tvTerms,
      androidx.appcompat.widget.AppCompatButton btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.cvAddressData = cvAddressData;
    this.tvEditAddress = tvEditAddress;
    this.cbTerms = cbTerms;
    this.tvTerms = tvTerms;
    this.btnContinue = btnContinue;
  }

  public abstract void setOnBioBoardingViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel);

  @Nullable
  public com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel getOnBioBoardingViewModel() {
    return mOnBioBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingBiometricsConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsConfirmAddressBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_confirm_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsConfirmAddressBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_confirm_address, null, false, component);
  }

  public static FragmentOnBoardingBiometricsConfirmAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingBiometricsConfirmAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnBoardingBiometricsConfirmAddressBinding)bind(component, view, R.layout.fragment_on_boarding_biometrics_confirm_address);
  }
}
