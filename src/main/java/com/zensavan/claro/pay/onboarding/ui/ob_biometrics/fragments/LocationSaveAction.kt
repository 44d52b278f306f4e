/*
 * Deferred callback that holds coordinates as strings and passes them to the fragment's
 * goToSaveTermsService when invoked.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

internal class LocationSaveAction(
    val fragment: ObBiometricsConfirmAddressDataFragment,
    val latitude: String,
    val longitude: String,
) : Function0<Unit> {
    override fun invoke() {
        fragment.goToSaveTermsService(latitude, longitude)
    }
}
