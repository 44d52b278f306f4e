/*
 * Declares the hook that injects dependencies into a ValidateOTPFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface ValidateOTPFragment_GeneratedInjector {
  void injectValidateOTPFragment(ValidateOTPFragment validateOTPFragment);
}
