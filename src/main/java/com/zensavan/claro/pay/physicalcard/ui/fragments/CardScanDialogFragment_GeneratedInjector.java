/*
 * Declares the method a component uses to inject a CardScanDialogFragment.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments;

public interface CardScanDialogFragment_GeneratedInjector {
  void injectCardScanDialogFragment(CardScanDialogFragment cardScanDialogFragment);
}
