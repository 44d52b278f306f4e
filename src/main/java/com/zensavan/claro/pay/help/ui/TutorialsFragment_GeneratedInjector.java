/*
 * Declares the single method a component implements to inject a TutorialsFragment.
 */
package com.zensavan.claro.pay.help.ui;

public interface TutorialsFragment_GeneratedInjector {
  void injectTutorialsFragment(TutorialsFragment tutorialsFragment);
}
