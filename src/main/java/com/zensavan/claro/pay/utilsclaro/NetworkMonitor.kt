package com.zensavan.claro.pay.utilsclaro

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.obderia.sdk.utils.NetworkVariable

/**
 * Follows the default network while the app is in the foreground (App starts and stops it) into
 * NetworkVariable, which the repositories read. The callback is shared, so the instance that stops
 * it need not be the one that started it.
 */
class NetworkMonitor(private val context: Context) {

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun startNetworkCallback() {
        if (registered) return
        connectivityManager.registerDefaultNetworkCallback(callback)
        registered = true
    }

    fun stopNetworkCallback() {
        if (!registered) return
        connectivityManager.unregisterNetworkCallback(callback)
        registered = false
    }

    companion object {
        private var registered = false

        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                NetworkVariable.isConnected = true
            }

            override fun onLost(network: Network) {
                NetworkVariable.isConnected = false
            }
        }
    }
}
