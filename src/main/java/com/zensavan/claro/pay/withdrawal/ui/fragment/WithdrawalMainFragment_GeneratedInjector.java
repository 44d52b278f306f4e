/*
 * Declares the hook a component uses to inject dependencies into WithdrawalMainFragment.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment;

public interface WithdrawalMainFragment_GeneratedInjector {
  void injectWithdrawalMainFragment(WithdrawalMainFragment withdrawalMainFragment);
}
