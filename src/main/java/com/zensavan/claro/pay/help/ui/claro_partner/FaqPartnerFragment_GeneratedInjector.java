/*
 * Declares the single method a component implements to inject a FaqPartnerFragment.
 */
package com.zensavan.claro.pay.help.ui.claro_partner;

public interface FaqPartnerFragment_GeneratedInjector {
  void injectFaqPartnerFragment(FaqPartnerFragment faqPartnerFragment);
}
