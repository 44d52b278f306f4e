/*
 * Declares the hook a component uses to inject dependencies into WithdrawalHomeFragment.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment;

public interface WithdrawalHomeFragment_GeneratedInjector {
  void injectWithdrawalHomeFragment(WithdrawalHomeFragment withdrawalHomeFragment);
}
