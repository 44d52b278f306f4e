package com.obderia.sdk.utils.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

/**
 * Hands the single location update on as latitude and longitude text.
 */
class LocationSuccessListener(private val listener: (String, String) -> Unit) : LocationListener {

    override fun onLocationChanged(location: Location) {
        listener(location.latitude.toString(), location.longitude.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onProviderDisabled(provider: String) = Unit
}
