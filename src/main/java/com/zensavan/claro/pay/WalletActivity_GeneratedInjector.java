/*
 * Declares one method that takes a WalletActivity for injection.
 */
package com.zensavan.claro.pay;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
