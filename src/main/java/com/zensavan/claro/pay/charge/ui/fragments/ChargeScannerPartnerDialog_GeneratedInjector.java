/*
 * Declares the single injection entry point for a ChargeScannerPartnerDialog.
 */
package com.zensavan.claro.pay.charge.ui.fragments;

public interface ChargeScannerPartnerDialog_GeneratedInjector {
  void injectChargeScannerPartnerDialog(ChargeScannerPartnerDialog chargeScannerPartnerDialog);
}
