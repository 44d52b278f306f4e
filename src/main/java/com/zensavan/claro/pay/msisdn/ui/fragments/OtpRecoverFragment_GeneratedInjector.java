/*
 * Declares the one method through which an OtpRecoverFragment receives its injected dependencies.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments;

public interface OtpRecoverFragment_GeneratedInjector {
  void injectOtpRecoverFragment(OtpRecoverFragment fragment);
}
