/*
 * Declares the single method that injects dependencies into a PromotionsFragment.
 */
package com.zensavan.claro.pay.benefits.ui.fragments;

public interface PromotionsFragment_GeneratedInjector {
  void injectPromotionsFragment(PromotionsFragment promotionsFragment);
}
