/*
 * Declares the hook Hilt uses to inject a SendMoneyConfirmFragment's fields.
 */
package com.obderia.sdk.sendmoney.ui.fragments;

public interface SendMoneyConfirmFragment_GeneratedInjector {
  void injectSendMoneyConfirmFragment(SendMoneyConfirmFragment sendMoneyConfirmFragment);
}
