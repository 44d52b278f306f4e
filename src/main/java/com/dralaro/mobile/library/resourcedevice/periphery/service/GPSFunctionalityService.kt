/*
 * Checks location permission and the GPS provider state, and takes a high-accuracy fix through the
 * fused location provider. getLocation builds a callback and registers it for updates every 20
 * seconds. The callback prints latitude, longitude, altitude and accuracy for non-null locations,
 * then unregisters itself. Permission must be granted before getLocation is called, since its
 * MissingPermission lint is suppressed and it does no check of its own.
 */
package com.dralaro.mobile.library.resourcedevice.periphery.service

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat

import com.bradelor.microapps.ActivityWrapper

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.util.Locale


class GPSFunctionalityService(var activityWrapper: ActivityWrapper) {
    /**
     * Code 3010 identifies this request in the activity's permission-result callback.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 3010

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activityWrapper.activity)
    private val locationManager = activityWrapper.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Assigned by getLocation; it is a field so that the callback can pass itself to
     * removeLocationUpdates.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * A single request object is reused, and each getLocation call sets its priority and interval
     * again.
     */
    private val locationRequest = LocationRequest.create()

    fun checkPermission(): Boolean {
        // True if either fine or coarse location is granted, so coarse-only access also passes.
        return (ActivityCompat.checkSelfPermission(activityWrapper.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(activityWrapper.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Only reports whether the GPS provider is enabled; it changes no setting.
     */
    fun turnGPSOn(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    fun getLocation() {
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The interval is in milliseconds, so 20000 means one update every 20 seconds.
        locationRequest.interval = 20000


        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    if (location != null) {
                        var locationText: String = String.format(Locale.US, "%s -- %s -- %s -- %s", location.latitude, location.longitude, location.altitude, location.accuracy)
                        println(locationText)
                        // Unregisters after the first non-null location, although the loop still
                        // goes on through the rest of this batch.
                        fusedLocationClient.removeLocationUpdates(locationCallback)

                    }
                }
            }
        }

        // A null looper makes the callback run on the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    /**
     * Asks for both fine and coarse location; if the user grants only coarse, checkPermission
     * still returns true.
     */
    fun requestPermissions() {
        ActivityCompat.requestPermissions(activityWrapper.activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    fun requestPermissionCode(): Int {
        return REQUEST_PERMISSIONS_REQUEST_CODE
    }
}
