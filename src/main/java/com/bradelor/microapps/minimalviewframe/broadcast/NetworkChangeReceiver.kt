/*
 * Watches connectivity broadcasts and, when no connected network is found, shows an error dialog
 * once, until the device is online again. onReceive asks isOnline for the current state, then uses
 * the companion fields as flags shared by every receiver instance. internetEnableCont goes back to
 * 0 on each online event and to 1 once an offline event has been handled, so repeated offline
 * broadcasts do not open more dialogs. The context passed in is cast to Activity.
 */
package com.bradelor.microapps.minimalviewframe.broadcast

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

import com.bradelor.microapps.minimalviewframe.util.DialogNetworkChange

/**
 * Receive events when there is a network change
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    // Listener network change
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (isOnline(context)) {
                // Setting the counter back to 0 lets the dialog show again the next time the
                // connection drops.
                internetEnableCont = 0
            } else {
                internetEnable = false
                // Only the first offline event since start or since the last online event gets
                // past this check; later ones find the counter at 1.
                if (internetEnableCont == 0) {
                    val change = DialogNetworkChange()
                    val activity = context as Activity
                    // When the activity is finishing, no dialog is shown, but the counter below
                    // still moves to 1.
                    if (!activity.isFinishing) {
                        change.showMessageErrorCustom(context)
                    }
                    Log.e("NetworkChangeReceiver", "Conexion fallida")
                    internetEnableCont = 1
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    // Verify the network connectivity
    private fun isOnline(context: Context): Boolean {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            // A null active network and a network that is not yet connected both count as offline.
            return if (netInfo != null && netInfo.isConnected) true else false
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * These fields live in the companion object, so all instances share them. This class sets
     * internetEnable only to false.
     */
    companion object {
        var internetEnable = false
        var internetEnableCont: Int = 0
        var banderaConnection = false
    }
}
