/*
 * Declares the one method through which a ChangePinFragment receives its injected dependencies.
 */
package com.obderia.sdk.pindialog.ui;

public interface ChangePinFragment_GeneratedInjector {
  void injectChangePinFragment(ChangePinFragment changePinFragment);
}
