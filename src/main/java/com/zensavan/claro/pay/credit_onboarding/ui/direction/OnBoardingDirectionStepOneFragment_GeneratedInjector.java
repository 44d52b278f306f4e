/*
 * Declares one method that injects dependencies into an OnBoardingDirectionStepOneFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.direction;

public interface OnBoardingDirectionStepOneFragment_GeneratedInjector {
  void injectOnBoardingDirectionStepOneFragment(OnBoardingDirectionStepOneFragment onBoardingDirectionStepOneFragment);
}
