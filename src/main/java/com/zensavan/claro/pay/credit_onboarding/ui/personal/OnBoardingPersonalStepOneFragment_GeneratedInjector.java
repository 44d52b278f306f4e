/*
 * Declares one method that injects dependencies into an OnBoardingPersonalStepOneFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.personal;

public interface OnBoardingPersonalStepOneFragment_GeneratedInjector {
  void injectOnBoardingPersonalStepOneFragment(OnBoardingPersonalStepOneFragment onBoardingPersonalStepOneFragment);
}
