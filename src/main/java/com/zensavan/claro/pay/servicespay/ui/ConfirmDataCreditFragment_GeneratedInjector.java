/*
 * Declares the one method that injects dependencies into a ConfirmDataCreditFragment.
 */
package com.zensavan.claro.pay.servicespay.ui;

public interface ConfirmDataCreditFragment_GeneratedInjector {
  void injectConfirmDataCreditFragment(ConfirmDataCreditFragment confirmDataCreditFragment);
}
