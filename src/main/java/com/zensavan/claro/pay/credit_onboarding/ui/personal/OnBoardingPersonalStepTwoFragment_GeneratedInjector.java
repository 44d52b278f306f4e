/*
 * Declares one method that injects dependencies into an OnBoardingPersonalStepTwoFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.personal;

public interface OnBoardingPersonalStepTwoFragment_GeneratedInjector {
  void injectOnBoardingPersonalStepTwoFragment(OnBoardingPersonalStepTwoFragment onBoardingPersonalStepTwoFragment);
}
