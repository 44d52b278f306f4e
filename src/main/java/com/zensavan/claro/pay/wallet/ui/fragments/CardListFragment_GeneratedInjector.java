/*
 * Declares the method that injects a CardListFragment's dependencies.
 */
package com.zensavan.claro.pay.wallet.ui.fragments;

public interface CardListFragment_GeneratedInjector {
void injectCardListFragment(CardListFragment cardListFragment);
}
