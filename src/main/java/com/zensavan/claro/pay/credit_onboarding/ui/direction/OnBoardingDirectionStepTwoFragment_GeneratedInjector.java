/*
 * Declares one method that injects dependencies into an OnBoardingDirectionStepTwoFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.direction;

public interface OnBoardingDirectionStepTwoFragment_GeneratedInjector {
  void injectOnBoardingDirectionStepTwoFragment(OnBoardingDirectionStepTwoFragment onBoardingDirectionStepTwoFragment);
}
