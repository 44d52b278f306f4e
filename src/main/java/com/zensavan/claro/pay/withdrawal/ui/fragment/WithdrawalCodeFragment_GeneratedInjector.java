/*
 * Declares the hook a component uses to inject dependencies into WithdrawalCodeFragment.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment;

public interface WithdrawalCodeFragment_GeneratedInjector {
  void injectWithdrawalCodeFragment(WithdrawalCodeFragment withdrawalCodeFragment);
}
