/*
 * Declares the single method a component implements to inject a HelpFragment.
 */
package com.zensavan.claro.pay.help.ui;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
