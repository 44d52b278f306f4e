package com.zensavan.claro.pay.servicespay.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.utils.configureGps
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.displayLocationSettingsRequest
import com.zensavan.claro.pay.servicespay.R

/** The chosen method's card type; none chosen means the account balance, type "0". */
internal fun String?.typeOrDefault(): String = if (isNullOrBlank()) "0" else this

/** The total of the service payment under way (amount plus commission), as the screen formats it. */
internal var AppPreferenceRepository.totalAmount: String
    get() = getStringPreferences("TOTAL_AMOUNT")
    set(value) = setOrDeletePreference(value, "TOTAL_AMOUNT")

private fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * Runs [onEnabled] when the device's location is on. Otherwise asks, on a snackbar over [view],
 * to turn it on, and runs [onEnabled] once a location provider is switched on.
 */
internal fun Activity.setLocationEnableListener(view: View, onEnabled: () -> Unit) {
    if (isLocationEnabled()) {
        onEnabled()
        return
    }
    val receiver = object : BroadcastReceiver() {
        private var done = false

        override fun onReceive(context: Context, intent: Intent) {
            // Runs once: a change already queued when it is unregistered is ignored.
            if (!done && context.isLocationEnabled()) {
                done = true
                context.applicationContext.unregisterReceiver(this)
                onEnabled()
            }
        }
    }
    ContextCompat.registerReceiver(
        applicationContext, receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
    )
    Snackbar.make(view, R.string.message_not_gps, Snackbar.LENGTH_LONG)
        .setAction(R.string.message_accept) {
            if (containsPlayServices()) displayLocationSettingsRequest() else configureGps { }
        }
        .show()
}
