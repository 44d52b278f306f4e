/*
 * Hook Hilt uses to inject the fields of an OtpMethodListFragment.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list;

public interface OtpMethodListFragment_GeneratedInjector {
  void injectOtpMethodListFragment(OtpMethodListFragment otpMethodListFragment);
}
