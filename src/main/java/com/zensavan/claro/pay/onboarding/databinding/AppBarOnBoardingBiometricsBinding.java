package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.onboarding.R;

/**
 * The onboarding app bar: the toolbar's container and the progress of the steps.
 */
public abstract class AppBarOnBoardingBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abMain;

  @NonNull
  public final ProgressBar pbStep;

  protected AppBarOnBoardingBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout abMain, ProgressBar pbStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abMain = abMain;
    this.pbStep = pbStep;
  }

  @NonNull
  public static AppBarOnBoardingBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarOnBoardingBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarOnBoardingBiometricsBinding>inflateInternal(inflater, R.layout.app_bar_on_boarding_biometrics, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarOnBoardingBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarOnBoardingBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarOnBoardingBiometricsBinding>inflateInternal(inflater, R.layout.app_bar_on_boarding_biometrics, null, false, component);
  }

  @NonNull
  public static AppBarOnBoardingBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarOnBoardingBiometricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarOnBoardingBiometricsBinding)bind(component, view, R.layout.app_bar_on_boarding_biometrics);
  }
}
