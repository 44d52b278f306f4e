/*
 * Declares the one method through which a PinSettingsFragment receives its injected dependencies.
 */
package com.obderia.sdk.pindialog.ui;

public interface PinSettingsFragment_GeneratedInjector {
  void injectPinSettingsFragment(PinSettingsFragment pinSettingsFragment);
}
