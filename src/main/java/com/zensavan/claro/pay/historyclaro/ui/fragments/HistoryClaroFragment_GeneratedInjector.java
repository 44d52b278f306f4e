/*
 * Contract with one method that injects dependencies into a given HistoryClaroFragment.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments;

public interface HistoryClaroFragment_GeneratedInjector {
  void injectHistoryClaroFragment(HistoryClaroFragment historyClaroFragment);
}
