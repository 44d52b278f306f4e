/*
 * Tracks connectivity by turning ConnectivityManager callbacks into one boolean flag. The flag is
 * updated when a network becomes available or is lost. The three availability methods, one per
 * interface, all read that same flag. startNetworkCallBack must run before the answers mean
 * anything, and stopNetworkCallBack ends the tracking.
 */
package com.obderia.sdk.core_banking.core.network_monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.calrifen.sdk.zaldedex.core.NetworkMonitorZaldedex
import com.calrifen.sdk.opm.core.NetworkMonitorOpm
import javax.inject.Inject

class NetworkMonitorImpl @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : NetworkMonitor, NetworkMonitorOpm, NetworkMonitorZaldedex {
    /**
     * The callbacks write this flag on a ConnectivityManager thread while callers read it from
     * other threads, so it needs volatile visibility. Until the first callback arrives, it reports
     * no connection.
     */
    @Volatile
    private var hasNetworkConnection = false

    /**
     * This one instance is both registered and unregistered, so it has to stay the same object.
     */
    private val networkApiCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            hasNetworkConnection = true
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            hasNetworkConnection = false
        }
    }

    fun startNetworkCallBack() {
        val networkRequestBuilder = NetworkRequest.Builder()
        // From API 24 on, only the system default network is tracked. Below that, a default
        // NetworkRequest is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkApiCallback)
        } else {
            connectivityManager.registerNetworkCallback(
                networkRequestBuilder.build(),
                networkApiCallback
            )
        }
    }

    /**
     * Unregistering a callback that was never registered makes ConnectivityManager throw, so call
     * this only after startNetworkCallBack.
     */
    fun stopNetworkCallBack() {
        connectivityManager.unregisterNetworkCallback(networkApiCallback)
    }

    override fun isNetworkAvailable(): Boolean {
        return hasNetworkConnection
    }

    override fun isNetworkAvailableOpm(): Boolean {
        return hasNetworkConnection
    }

    override fun isNetworkAvailableZaldedex(): Boolean {
        return hasNetworkConnection
    }
}
