/*
 * Declares the single entry point that injects an EmailOTPFragment's dependencies.
 */
package com.zensavan.claro.pay.wallet.email.ui.fragments;

public interface EmailOTPFragment_GeneratedInjector {
void injectEmailOTPFragment(EmailOTPFragment fragment);
}
