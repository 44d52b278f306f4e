/*
 * Hook Hilt uses to inject the fields of an OtpVerificationFragment.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification;

public interface OtpVerificationFragment_GeneratedInjector {
  void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment);
}
