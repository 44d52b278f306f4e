package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.zensavan.claro.pay.credit_onboarding.R;

/**
 * The credit onboarding's frame: the app bar with its step bar, and the host of the steps' graph.
 */
public abstract class ActivityCreditOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarOnBoardingBinding abOnBoarding;

  @NonNull
  public final FragmentContainerView activityHostFragment;

  protected ActivityCreditOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarOnBoardingBinding abOnBoarding, FragmentContainerView activityHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abOnBoarding = abOnBoarding;
    setContainedBinding(this.abOnBoarding);
    this.activityHostFragment = activityHostFragment;
  }

  @NonNull
  public static ActivityCreditOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditOnBoardingBinding>inflateInternal(inflater, R.layout.activity_credit_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditOnBoardingBinding>inflateInternal(inflater, R.layout.activity_credit_on_boarding, null, false, component);
  }

  @NonNull
  public static ActivityCreditOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditOnBoardingBinding)bind(component, view, R.layout.activity_credit_on_boarding);
  }
}
