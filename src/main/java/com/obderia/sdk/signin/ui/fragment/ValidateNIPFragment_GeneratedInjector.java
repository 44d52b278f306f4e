/*
 * Declares the hook that injects dependencies into a ValidateNIPFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface ValidateNIPFragment_GeneratedInjector {
  void injectValidateNIPFragment(ValidateNIPFragment validateNIPFragment);
}
