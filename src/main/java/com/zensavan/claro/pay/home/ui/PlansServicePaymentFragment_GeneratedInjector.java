/*
 * Declares one method that receives a PlansServicePaymentFragment instance for injection.
 */
package com.zensavan.claro.pay.home.ui;

public interface PlansServicePaymentFragment_GeneratedInjector {
  void injectPlansServicePaymentFragment(PlansServicePaymentFragment plansServicePaymentFragment);
}
