/*
 * Declares the single method a component implements to inject a HelpPartnerFragment.
 */
package com.zensavan.claro.pay.help.ui.claro_partner;

public interface HelpPartnerFragment_GeneratedInjector {
  void injectHelpPartnerFragment(HelpPartnerFragment helpPartnerFragment);
}
