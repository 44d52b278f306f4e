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
 * Binding of activity_onboarding_partner: one field for each view with an id.
 */
@SuppressWarnings("unused")
public abstract class ActivityOnboardingPartnerBinding extends ViewDataBinding {
  @NonNull
  public final com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding appBarPartner;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView onboardingNavHostFragment;

  protected ActivityOnboardingPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding appBarPartner,
      androidx.fragment.app.FragmentContainerView onboardingNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarPartner = appBarPartner;
    this.onboardingNavHostFragment = onboardingNavHostFragment;
  }

  @NonNull
  public static ActivityOnboardingPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingPartnerBinding>inflateInternal(inflater, R.layout.activity_onboarding_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingPartnerBinding>inflateInternal(inflater, R.layout.activity_onboarding_partner, null, false, component);
  }

  public static ActivityOnboardingPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingPartnerBinding)bind(component, view, R.layout.activity_onboarding_partner);
  }
}
