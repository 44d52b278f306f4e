/*
 * Declares one method that injects dependencies into an OnBoardingConfirmPersonalFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.confirm;

public interface OnBoardingConfirmPersonalFragment_GeneratedInjector {
  void injectOnBoardingConfirmPersonalFragment(OnBoardingConfirmPersonalFragment onBoardingConfirmPersonalFragment);
}
