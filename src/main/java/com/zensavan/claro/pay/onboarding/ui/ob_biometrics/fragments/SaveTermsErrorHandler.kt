/*
 * Adapts a no-argument callback to a throwable handler and discards the throwable.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

internal class SaveTermsErrorHandler(
    private val onError: () -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        onError()
    }
}
