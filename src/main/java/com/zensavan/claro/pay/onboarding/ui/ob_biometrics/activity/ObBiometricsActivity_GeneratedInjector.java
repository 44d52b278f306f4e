/*
 * Declares one hook that injects dependencies into an ObBiometricsActivity instance.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity;

public interface ObBiometricsActivity_GeneratedInjector {
  void injectObBiometricsActivity(ObBiometricsActivity obBiometricsActivity);
}
