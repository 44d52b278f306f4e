/*
 * Declares the single method through which a component injects an ActivateCardManuallyFragment.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments;

public interface ActivateCardManuallyFragment_GeneratedInjector {
  void injectActivateCardManuallyFragment(ActivateCardManuallyFragment activateCardManuallyFragment);
}
