/*
 * Lets a Dagger component inject dependencies into a given PayServicesCategory instance.
 */
package com.zensavan.claro.pay.home.claro_pay.ui;

public interface PayServicesCategory_GeneratedInjector {
  void injectPayServicesCategory(PayServicesCategory payServicesCategory);
}
