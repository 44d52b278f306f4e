/*
 * Declares one hook that injects dependencies into a BirthDateActivity instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity;

public interface BirthDateActivity_GeneratedInjector {
  void injectBirthDateActivity(BirthDateActivity birthDateActivity);
}
