/*
 * Declares the single method a component implements to inject a TermsAndPoliciesFragment.
 */
package com.zensavan.claro.pay.help.ui.claro_partner;

public interface TermsAndPoliciesFragment_GeneratedInjector {
  void injectTermsAndPoliciesFragment(
      TermsAndPoliciesFragment termsAndPoliciesFragment);
}
