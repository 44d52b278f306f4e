/*
 * Declares one method that takes a PinActivity for injection.
 */
package com.zensavan.claro.pay;

public interface PinActivity_GeneratedInjector {
  void injectPinActivity(PinActivity pinActivity);
}
