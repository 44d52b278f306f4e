/*
 * Declares the hook the component implements to inject a home fragment instance.
 */
package com.zensavan.claro.pay.domiciliation.ui.home;

public interface DomiciliationHomeFragment_GeneratedInjector {
  void injectDomiciliationHomeFragment(DomiciliationHomeFragment domiciliationHomeFragment);
}
