/*
 * Injection entry point that supplies a PayActiveOtpFragment's dependencies.
 */
package com.zensavan.claro.pay.pay.ui.fragments;

public interface PayActiveOtpFragment_GeneratedInjector {
  void injectPayActiveOtpFragment(PayActiveOtpFragment payActiveOtpFragment);
}
