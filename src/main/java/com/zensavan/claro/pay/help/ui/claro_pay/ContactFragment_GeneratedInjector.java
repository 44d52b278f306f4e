/*
 * Declares the single method a component implements to inject a ContactFragment.
 */
package com.zensavan.claro.pay.help.ui.claro_pay;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
