/*
 * Declares the one method that injects dependencies into a ConfirmDataCommerceFragment.
 */
package com.zensavan.claro.pay.servicespay.ui;

public interface ConfirmDataCommerceFragment_GeneratedInjector {
  void injectConfirmDataCommerceFragment(ConfirmDataCommerceFragment confirmDataCommerceFragment);
}
