/*
 * Receives the alarm broadcast, obtains a device location and reports it to the Claro API when it
 * has moved far enough, then decides whether to keep the alarm cycle going. fetchLocation first
 * asks the fused provider for its cached last location, falling back to a single fused update
 * request whose callback can in turn use the platform NETWORK or GPS last-known fixes. Every path
 * that gets a fix stores it in mLocation and goes through sendLocation to sendAssociateLocation,
 * which compares it with coordinates kept in AppPreferenceRepository. The alarm is rescheduled or
 * stopped right after the fetch starts, not after a fix arrives.
 */
package com.zensavan.claro.pay.location

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

class LocationWorker : BroadcastReceiver() {
    private lateinit var context: Context
    private var mLocation: Location? = null
    private var locationMgr: LocationManager? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        // The lateinit context must be set here before fetchLocation, the success listener or the
        // callback read it.
        this.context = context!!
        try {
            // Passing true allows a fresh fused request when no cached location exists.
            fetchLocation(true)
        } catch (e: SecurityException) {
            TLog.e(TAG, "RETRY: Permissions error", e)
        } catch (t: Throwable) {
            TLog.e(TAG, "RETRY: Unknown error", t)
        }
        // In the foreground the alarm is rearmed for 15 s later; in the background the alarm is
        // cancelled and the receiver disabled, so updates stop until initLocationRealTime is
        // called again.
        if (this.isAppIsInBackground(context)) {
            this.updateAlarm(context, false)
        } else {
            this.updateAlarm(context, true)
        }
    }

    private fun sendAssociateLocation() {
        if (mLocation != null) {
            try {
                val potiPreferenceRepository: AppPreferenceRepository by lazy {
                    AppPreferenceRepository.getInstance(context)
                }
                // A stored 0.0 in either coordinate counts as no earlier location, so the first
                // fix is only saved, not sent.
                if (potiPreferenceRepository.latitude != 0.0 && potiPreferenceRepository.longitude != 0.0) {
                    val lastLocation = Location("lastLocation").also {
                        it.latitude = potiPreferenceRepository.latitude
                        it.longitude = potiPreferenceRepository.longitude
                    }
                    val location = Location("location").also {
                        it.latitude = mLocation!!.latitude
                        it.longitude = mLocation!!.longitude
                    }
                    TLog.d(TAG, "Distance => ${location.distanceTo(lastLocation)}")
                    // distanceTo returns metres; for example a fix 30 m from the stored point is
                    // sent and saved, while one 10 m away changes nothing. The reference point
                    // moves only when a send happens, so small drifts add up until they pass 25 m.
                    if (location.distanceTo(lastLocation) > 25) {
                        SDKClaroApiDelegate.updateAssociateLocation(
                            potiPreferenceRepository.claroID,
                            location.latitude,
                            location.longitude
                        )
                        potiPreferenceRepository.latitude = location.latitude
                        potiPreferenceRepository.longitude = location.longitude
                    }
                } else {
                    potiPreferenceRepository.latitude = mLocation!!.latitude
                    potiPreferenceRepository.longitude = mLocation!!.longitude
                }
            } catch (e: Exception) {
                TLog.e(TAG, e, "Failed to send or store location")
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private fun fetchLocation(tryFullProcess: Boolean) {
        TLog.d(TAG, "fetchLocation()")
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // The listener runs asynchronously, after onReceive has already rescheduled or stopped the
        // alarm.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                mLocation = location
                sendLocation()
            } else if (tryFullProcess) {
                // No cached fix, so request one fresh update through the callback below.
                fusedLocation(fusedLocationClient)
            } else {
                TLog.d(TAG, "FAIL: location == null && !tryFullProcess")
            }
        }
    }

    private fun updateAlarm(context: Context, mustReEnabled: Boolean) {
        if (mustReEnabled) {
            LocationUtils.initLocationRealTime(context)
        } else {
            LocationUtils.stopLocationUpdate(context)
        }
    }

    private fun sendLocation() {
        sendAssociateLocation()
    }

    /**
     * Handles the single update requested by fusedLocation and the provider's availability
     * changes.
     */
    private val callback: LocationCallback = object : LocationCallback() {
        @SuppressLint("MissingPermission")
        @Override
        override fun onLocationResult(locationResult: LocationResult) {
            if (locationResult.lastLocation != null) {
                mLocation = locationResult.lastLocation
                sendLocation()
            } else {
                // If the fused result has no fix, the NETWORK provider's last known location is
                // used when that provider is enabled, otherwise GPS is tried the same way;
                // sendAssociateLocation ignores a null last-known value.
                locationMgr = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                mLocation = locationMgr!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (locationMgr!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && locationMgr != null) {
                    sendLocation()
                    TLog.d(TAG, "NETWORK PROVIDER")
                } else {
                    mLocation = locationMgr!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (locationMgr!!.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationMgr != null) {
                        sendLocation()
                        TLog.d(TAG, "GPS PROVIDER")
                    } else {
                        TLog.e(TAG, "RETRY: Location not available.")
                    }
                }
            }
        }

        @Override
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // When location becomes available, fetchLocation(false) reads the cached fix once more
            // without issuing another fused request.
            if (!locationAvailability.isLocationAvailable) {
                TLog.e(TAG, "RETRY: Location not available.")
            } else {
                try {
                    // Try once more
                    fetchLocation(false)
                } catch (e: SecurityException) {
                    TLog.e(TAG, "RETRY: Permissions error", e)
                } catch (t: Throwable) {
                    TLog.e(TAG, "RETRY: Unknown error", t)
                }
            }
        }
    }

    private fun fusedLocation(client: FusedLocationProviderClient) {
        // Asks for one fix at balanced accuracy: interval 2 * 60 * 1000 = 120000 ms, fastest 20000
        // ms, numUpdates 1, and the request expires after 60000 ms if no fix arrives.
        val request = LocationRequest()
        request.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        request.interval = 2 * 60 * 1000.toLong()
        request.fastestInterval = 1 * 20 * 1000.toLong()
        request.numUpdates = 1
        request.setExpirationDuration(60 * 1000.toLong())
        client.requestLocationUpdates(request, callback, null)
    }

    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        // The result is false only if a process at IMPORTANCE_FOREGROUND lists this app's package;
        // any lower importance counts as background.
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        //If your app is the process in foreground, then it's not in running in background
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }

    companion object {
        private const val TAG = "LocationWorker"
    }
}
