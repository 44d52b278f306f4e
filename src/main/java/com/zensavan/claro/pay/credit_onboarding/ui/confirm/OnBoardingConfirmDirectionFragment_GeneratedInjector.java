/*
 * Declares one method that injects dependencies into an OnBoardingConfirmDirectionFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.confirm;

public interface OnBoardingConfirmDirectionFragment_GeneratedInjector {
  void injectOnBoardingConfirmDirectionFragment(OnBoardingConfirmDirectionFragment onBoardingConfirmDirectionFragment);
}
