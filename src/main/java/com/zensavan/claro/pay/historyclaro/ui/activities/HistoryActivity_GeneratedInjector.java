/*
 * Contract with one method that injects dependencies into a given HistoryActivity.
 */
package com.zensavan.claro.pay.historyclaro.ui.activities;

public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
