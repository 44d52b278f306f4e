/*
 * Declares the hook Hilt uses to inject a SendMoneyFragment's fields.
 */
package com.obderia.sdk.sendmoney.ui.fragments;

public interface SendMoneyFragment_GeneratedInjector {
  void injectSendMoneyFragment(SendMoneyFragment sendMoneyFragment);
}
