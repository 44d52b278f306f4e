/*
 * Declares one method that injects dependencies into an OnBoardingJobOccupationStepOneFragment
 * instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.jobOcupation;

public interface OnBoardingJobOccupationStepOneFragment_GeneratedInjector {
  void injectOnBoardingJobOccupationStepOneFragment(OnBoardingJobOccupationStepOneFragment onBoardingJobOccupationStepOneFragment);
}
