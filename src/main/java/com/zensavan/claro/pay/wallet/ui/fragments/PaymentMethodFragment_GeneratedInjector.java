/*
 * Declares the method that injects a PaymentMethodFragment's dependencies.
 */
package com.zensavan.claro.pay.wallet.ui.fragments;

public interface PaymentMethodFragment_GeneratedInjector {
void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
