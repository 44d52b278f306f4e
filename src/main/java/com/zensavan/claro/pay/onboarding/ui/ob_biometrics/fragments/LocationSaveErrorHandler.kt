/*
 * Error callback that ignores the throwable and only hides the fragment viewmodel's loaders.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

internal class LocationSaveErrorHandler(
    private val fragment: ObBiometricsConfirmAddressDataFragment,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        fragment.viewmodel.hideLoaders()
    }
}
