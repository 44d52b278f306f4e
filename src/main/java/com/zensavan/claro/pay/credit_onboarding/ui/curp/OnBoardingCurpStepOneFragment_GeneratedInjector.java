/*
 * Declares one method that injects dependencies into an OnBoardingCurpStepOneFragment instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.curp;

public interface OnBoardingCurpStepOneFragment_GeneratedInjector {
  void injectOnBoardingCurpStepOneFragment(OnBoardingCurpStepOneFragment onBoardingCurpStepOneFragment);
}
