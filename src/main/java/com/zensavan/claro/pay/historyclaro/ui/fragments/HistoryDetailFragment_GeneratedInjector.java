/*
 * Contract with one method that injects dependencies into a given HistoryDetailFragment.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments;

public interface HistoryDetailFragment_GeneratedInjector {
  void injectHistoryDetailFragment(HistoryDetailFragment historyDetailFragment);
}
