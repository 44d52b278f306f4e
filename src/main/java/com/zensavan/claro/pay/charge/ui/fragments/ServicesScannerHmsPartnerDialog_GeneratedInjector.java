/*
 * Declares the single injection entry point for a ServicesScannerHmsPartnerDialog instance.
 */
package com.zensavan.claro.pay.charge.ui.fragments;

public interface ServicesScannerHmsPartnerDialog_GeneratedInjector {
  void injectServicesScannerHmsPartnerDialog(ServicesScannerHmsPartnerDialog servicesScannerHmsPartnerDialog);
}
