/*
 * Declares one method that injects dependencies into a CreditOnBoardingActivity instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.activities;

public interface CreditOnBoardingActivity_GeneratedInjector {
  void injectCreditOnBoardingActivity(CreditOnBoardingActivity creditOnBoardingActivity);
}
