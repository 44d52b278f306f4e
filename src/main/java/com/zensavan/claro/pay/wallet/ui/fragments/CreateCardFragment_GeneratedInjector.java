/*
 * Declares the method that injects a CreateCardFragment's dependencies.
 */
package com.zensavan.claro.pay.wallet.ui.fragments;

public interface CreateCardFragment_GeneratedInjector {
void injectCreateCardFragment(CreateCardFragment createCardFragment);
}
