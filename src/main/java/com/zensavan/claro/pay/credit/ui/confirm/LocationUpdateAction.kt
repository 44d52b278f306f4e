/*
 * Takes latitude and longitude as strings, stores them on the fragment and its view model, then
 * retries the payment.
 */
package com.zensavan.claro.pay.credit.ui.confirm

/**
 * Stores the received latitude/longitude and retries the payment.
 */
private class LocationUpdateAction(@JvmField val fragment: ConfirmCreditTicketFragment) :
    (String, String) -> Unit {

    override fun invoke(latitude: String, longitude: String) {
        fragment.latitudeValue = latitude
        fragment.longitudeValue = longitude
        fragment.viewModel.setLatLog(latitude, longitude)
        // This runs last, so both coordinates are already stored when the payment attempt starts.
        fragment.attemptPayServicesAccount()
    }

}
