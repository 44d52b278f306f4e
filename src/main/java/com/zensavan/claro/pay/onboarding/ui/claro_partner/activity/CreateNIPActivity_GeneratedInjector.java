/*
 * Declares one hook that injects dependencies into a CreateNIPActivity instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity;

public interface CreateNIPActivity_GeneratedInjector {
  void injectCreateNIPActivity(CreateNIPActivity createNIPActivity);
}
