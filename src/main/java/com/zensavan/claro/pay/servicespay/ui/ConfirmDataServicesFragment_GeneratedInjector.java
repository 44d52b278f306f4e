/*
 * Declares the one method that injects dependencies into a ConfirmDataServicesFragment.
 */
package com.zensavan.claro.pay.servicespay.ui;

public interface ConfirmDataServicesFragment_GeneratedInjector {
  void injectConfirmDataServicesFragment(ConfirmDataServicesFragment confirmDataServicesFragment);
}
