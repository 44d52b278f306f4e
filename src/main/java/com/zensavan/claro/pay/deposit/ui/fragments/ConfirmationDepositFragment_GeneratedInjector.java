/*
 * Declares a single operation that supplies the dependencies of a given
 * ConfirmationDepositFragment.
 */
package com.zensavan.claro.pay.deposit.ui.fragments;

public interface ConfirmationDepositFragment_GeneratedInjector {
  void injectConfirmationDepositFragment(ConfirmationDepositFragment confirmationDepositFragment);
}
