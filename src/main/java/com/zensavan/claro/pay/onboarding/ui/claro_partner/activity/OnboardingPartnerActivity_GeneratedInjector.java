/*
 * Declares one hook that injects dependencies into an OnboardingPartnerActivity instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity;

public interface OnboardingPartnerActivity_GeneratedInjector {
  void injectOnboardingPartnerActivity(OnboardingPartnerActivity onboardingPartnerActivity);
}
