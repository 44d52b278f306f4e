/*
 * Declares one hook that injects dependencies into a CreateNIPNewActivity instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity;

public interface CreateNIPNewActivity_GeneratedInjector {
  void injectCreateNIPNewActivity(CreateNIPNewActivity createNIPNewActivity);
}
