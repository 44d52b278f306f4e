/*
 * Declares the hook that Hilt calls to field-inject a BalanceFragment.
 */
package com.obderia.sdk.balance.ui;

public interface BalanceFragment_GeneratedInjector {
  void injectBalanceFragment(BalanceFragment balanceFragment);
}
