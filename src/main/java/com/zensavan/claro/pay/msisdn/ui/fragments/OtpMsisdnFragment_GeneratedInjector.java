/*
 * Declares the one method through which an OtpMsisdnFragment receives its injected dependencies.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments;

public interface OtpMsisdnFragment_GeneratedInjector {
  void injectOtpMsisdnFragment(OtpMsisdnFragment fragment);
}
