/*
 * Declares the hook Hilt uses to inject a CaptureScanCodeFragment's fields.
 */
package com.obderia.sdk.sendmoney.ui.fragments;

public interface CaptureScanCodeFragment_GeneratedInjector {
  void injectCaptureScanCodeFragment(CaptureScanCodeFragment captureScanCodeFragment);
}
