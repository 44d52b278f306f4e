package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.credit_onboarding.R;
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView;

public abstract class FragmentOnBoardingConfirmDirectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CustomConfirmView cvData;

  @NonNull
  public final AppCompatTextView tvFillYourDataManually;

  protected FragmentOnBoardingConfirmDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnContinue, CustomConfirmView cvData, AppCompatTextView tvFillYourDataManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvData = cvData;
    this.tvFillYourDataManually = tvFillYourDataManually;
  }

  @NonNull
  public static FragmentOnBoardingConfirmDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingConfirmDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingConfirmDirectionBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_confirm_direction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingConfirmDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingConfirmDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingConfirmDirectionBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_confirm_direction, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingConfirmDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingConfirmDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnBoardingConfirmDirectionBinding)bind(component, view, R.layout.fragment_on_boarding_confirm_direction);
  }
}
