/*
 * Declares the method that injects a RequestEmailFragment's dependencies.
 */
package com.zensavan.claro.pay.wallet.ui.fragments;

public interface RequestEmailFragment_GeneratedInjector {
void injectRequestEmailFragment(RequestEmailFragment requestEmailFragment);
}
