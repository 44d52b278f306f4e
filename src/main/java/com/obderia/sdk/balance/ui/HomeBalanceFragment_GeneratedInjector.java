/*
 * Declares the hook that Hilt calls to field-inject a HomeBalanceFragment.
 */
package com.obderia.sdk.balance.ui;

public interface HomeBalanceFragment_GeneratedInjector {
  void injectHomeBalanceFragment(HomeBalanceFragment homeBalanceFragment);
}
