/*
 * Declares the single method a component implements to inject a TermsAndConditionsFragment.
 */
package com.zensavan.claro.pay.help.ui;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
