/*
 * Location result callback that stores the latitude and longitude strings on the fragment and then
 * starts the service-account payment attempt.
 */
package com.zensavan.claro.pay.servicespay.ui

private class ConfirmDataCommerceFragmentLocationCallback(private val fragment: ConfirmDataCommerceFragment) : Function2<String, String, Unit> {
    override fun invoke(latitude: String, longitude: String) {
        fragment.latitudeValue=latitude
        fragment.longitudeValue=longitude
        // Runs only after both assignments, so the payment attempt reads the coordinates just
        // received.
        fragment.attempPayServicesAccount()
    }
}
