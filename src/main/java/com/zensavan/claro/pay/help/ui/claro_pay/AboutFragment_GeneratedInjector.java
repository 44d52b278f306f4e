/*
 * Declares the single method a component implements to inject an AboutFragment.
 */
package com.zensavan.claro.pay.help.ui.claro_pay;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
