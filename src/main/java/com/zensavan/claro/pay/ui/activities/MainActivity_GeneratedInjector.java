/*
 * Declares one method through which a MainActivity is handed over for injection.
 */
package com.zensavan.claro.pay.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
