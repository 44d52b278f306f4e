/*
 * Declares the single method a component implements to inject a PrivacyFragment.
 */
package com.zensavan.claro.pay.help.ui;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
