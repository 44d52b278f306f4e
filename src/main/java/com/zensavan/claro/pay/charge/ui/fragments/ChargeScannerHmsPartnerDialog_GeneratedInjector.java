/*
 * Declares the single injection entry point for a ChargeScannerHmsPartnerDialog.
 */
package com.zensavan.claro.pay.charge.ui.fragments;

public interface ChargeScannerHmsPartnerDialog_GeneratedInjector {
  void injectChargeScannerHmsPartnerDialog(ChargeScannerHmsPartnerDialog chargeScannerHmsPartnerDialog);
}
