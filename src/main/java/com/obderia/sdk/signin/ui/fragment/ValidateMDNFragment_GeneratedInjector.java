/*
 * Declares the hook that injects dependencies into a ValidateMDNFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface ValidateMDNFragment_GeneratedInjector {
  void injectValidateMDNFragment(ValidateMDNFragment validateMDNFragment);
}
