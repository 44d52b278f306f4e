/*
 * Declares the hook a component uses to inject dependencies into WithdrawalAmountFragment.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment;

public interface WithdrawalAmountFragment_GeneratedInjector {
  void injectWithdrawalAmountFragment(WithdrawalAmountFragment withdrawalAmountFragment);
}
