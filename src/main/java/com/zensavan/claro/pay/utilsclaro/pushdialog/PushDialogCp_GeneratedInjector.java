/*
 * Declares the injection entry point through which Hilt fills the dependencies of a PushDialogCp
 * instance.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog;

public interface PushDialogCp_GeneratedInjector {
  void injectPushDialogCp(PushDialogCp pushDialogCp);
}
