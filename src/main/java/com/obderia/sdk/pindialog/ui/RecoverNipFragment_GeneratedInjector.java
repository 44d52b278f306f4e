/*
 * Declares the one method through which a RecoverNipFragment receives its injected dependencies.
 */
package com.obderia.sdk.pindialog.ui;

public interface RecoverNipFragment_GeneratedInjector {
  void injectRecoverNipFragment(RecoverNipFragment recoverNipFragment);
}
