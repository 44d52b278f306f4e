/*
 * Declares the one method through which a PinVerifyFragment receives its injected dependencies.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments;

public interface PinVerifyFragment_GeneratedInjector {
  void injectPinVerifyFragment(PinVerifyFragment fragment);
}
