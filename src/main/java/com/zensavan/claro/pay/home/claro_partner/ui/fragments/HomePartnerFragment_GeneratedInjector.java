/*
 * Lets a Dagger component inject dependencies into a given HomePartnerFragment instance.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.fragments;

public interface HomePartnerFragment_GeneratedInjector {
  void injectHomePartnerFragment(HomePartnerFragment homePartnerFragment);
}
