/*
 * Declares the single method a component implements to inject a SuggestionsFragment.
 */
package com.zensavan.claro.pay.help.ui;

public interface SuggestionsFragment_GeneratedInjector {
  void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment);
}
