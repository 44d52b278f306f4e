/*
 * Declares the single method a component implements to inject a FAQFragment.
 */
package com.zensavan.claro.pay.help.ui;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
