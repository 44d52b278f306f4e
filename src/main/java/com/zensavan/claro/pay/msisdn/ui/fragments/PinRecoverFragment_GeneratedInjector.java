/*
 * Declares the one method through which a PinRecoverFragment receives its injected dependencies.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments;

public interface PinRecoverFragment_GeneratedInjector {
  void injectPinRecoverFragment(PinRecoverFragment fragment);
}
