/*
 * Declares the one method through which a PinMsisdnFragment receives its injected dependencies.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments;

public interface PinMsisdnFragment_GeneratedInjector {
  void injectPinMsisdnFragment(PinMsisdnFragment fragment);
}
