/*
 * Declares the single method a component implements to inject a TutorialPartnerFragment.
 */
package com.zensavan.claro.pay.help.ui.claro_partner;

public interface TutorialPartnerFragment_GeneratedInjector {
  void injectTutorialPartnerFragment(TutorialPartnerFragment tutorialPartnerFragment);
}
