/*
 * Declares the one method through which a CurrentPinFragment receives its injected dependencies.
 */
package com.obderia.sdk.pindialog.ui;

public interface CurrentPinFragment_GeneratedInjector {
  void injectCurrentPinFragment(CurrentPinFragment currentPinFragment);
}
