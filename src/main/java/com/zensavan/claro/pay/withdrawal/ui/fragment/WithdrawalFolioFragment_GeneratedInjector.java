/*
 * Declares the hook a component uses to inject dependencies into WithdrawalFolioFragment.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment;

public interface WithdrawalFolioFragment_GeneratedInjector {
  void injectWithdrawalFolioFragment(WithdrawalFolioFragment withdrawalFolioFragment);
}
