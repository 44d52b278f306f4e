package com.bradelor.microapps.minimalviewframe.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationServices

/**
 * The device location for a micro app: getLocation hands callback the last known location as
 * {"latitude":"..","longitude":".."}, or null when there is none.
 */
class GPSFunctionalityService(var activity: Activity, var callback: (String?) -> Unit) {

    /** Whether fine or coarse location is granted. */
    val statusPermission: Boolean
        get() = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    fun getLocation() {
        try {
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener { location ->
                    callback(location?.let { "{\"latitude\":\"${it.latitude}\",\"longitude\":\"${it.longitude}\"}" })
                }
                .addOnFailureListener { callback(null) }
        } catch (e: Exception) {
            callback(null)
        }
    }
}
