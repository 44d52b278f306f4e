/*
 * Location callback that stores the received latitude and longitude on the fragment, then asks its
 * view model to get a PIN.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class SetupObserversLocation(private val fragment: ConfirmTicketServicesFragment) : (String, String) -> Unit {
    override fun invoke(latitude: String, longitude: String) {
        fragment.run {
            latitudeValue = latitude
            longitudeValue = longitude
            viewModel.attemptGetPin()
        }
    }
}
