package com.bradelor.microapps.minimalviewframe.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a route or a place in a maps app installed on the device. Each call answers false when no
 * app could take the request.
 */
class Location {

    /**
     * Directions from the origin to the destination (Google Maps URL scheme); appName, when not
     * blank, is the package of the app that must open them. travelmode (driving, walking,
     * bicycling, transit) is added when given.
     */
    fun openLocation(
        context: Context,
        appName: String,
        originLatitude: String,
        originLongitude: String,
        destinationLatitude: String,
        destinationLongitude: String,
        travelmode: String?
    ): Boolean {
        val uri = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
            .appendQueryParameter("api", "1")
            .appendQueryParameter("origin", "$originLatitude,$originLongitude")
            .appendQueryParameter("destination", "$destinationLatitude,$destinationLongitude")
            .apply { if (!travelmode.isNullOrBlank()) appendQueryParameter("travelmode", travelmode) }
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (appName.isNotBlank()) intent.setPackage(appName)
        return start(context, intent)
    }

    /** The place in Waze (its ul link); navigate "yes" starts the route at once. */
    fun openLocationInWaze(context: Context, latitude: String, longitude: String, navigate: String?, zoom: Int): Boolean {
        val uri = Uri.parse("https://waze.com/ul").buildUpon()
            .appendQueryParameter("ll", "$latitude,$longitude")
            .appendQueryParameter("z", zoom.toString())
            .apply { if (!navigate.isNullOrBlank()) appendQueryParameter("navigate", navigate) }
            .build()
        return start(context, Intent(Intent.ACTION_VIEW, uri))
    }

    private fun start(context: Context, intent: Intent): Boolean = try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        false
    }
}
