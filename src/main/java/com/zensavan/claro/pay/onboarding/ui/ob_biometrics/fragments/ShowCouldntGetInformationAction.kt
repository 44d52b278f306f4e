/*
 * Deferred callback that asks the fragment to show its couldn't-get-information alert when
 * invoked.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

internal class ShowCouldntGetInformationAction(
    private val fragment: ObBiometricsConfirmAddressDataFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showAlertCouldntGetInformation()
    }
}
