package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * What GeolocationManager publishes while it fetches the device's location: the fetching state, and once it stops,
 * the position with the address found for it.
 */
class OnDeviceGeolocationResult @JvmOverloads constructor(
    val fetchingState: FetchingState,
    val addressFields: IncodeWelcome.AddressFields? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressLine: String? = null,
    val streetNumber: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val fullAddress: String? = null
) {
    /** raw: waiting for a fresh location; stop: location and address found; end: done without the address;
     * notAllowed: no location service or no location in time. */
    enum class FetchingState { raw, stop, end, notAllowed }
}
