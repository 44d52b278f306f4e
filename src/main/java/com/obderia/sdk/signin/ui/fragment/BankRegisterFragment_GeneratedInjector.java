/*
 * Declares the hook that injects dependencies into a BankRegisterFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface BankRegisterFragment_GeneratedInjector {
  void injectBankRegisterFragment(BankRegisterFragment bankRegisterFragment);
}
