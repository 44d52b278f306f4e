/*
 * Adapts a no-argument callback to a result handler and discards the nullable string.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

internal class SaveTermsSuccessHandler(
    private val onSuccess: () -> Unit
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        onSuccess()
    }
}
