/*
 * Declares the method that injects a ValidateEmailFragment's dependencies.
 */
package com.zensavan.claro.pay.wallet.ui.fragments;

public interface ValidateEmailFragment_GeneratedInjector {
void injectValidateEmailFragment(ValidateEmailFragment validateEmailFragment);
}
