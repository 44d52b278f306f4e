/*
 * A LiveData that reports whether the device is online while it has observers. On activation it
 * posts the current state, then registers a network callback: the default-network callback on API
 * 24 and later, or a cellular, Wi-Fi or Ethernet request below that. The callback posts true when
 * a network becomes available and, on loss, decides from the set of tracked networks. Deactivation
 * unregisters that callback and empties the set.
 */
package com.zensavan.claro.pay.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData

class NetworkConnection(private val context: Context) : LiveData<Boolean>() {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Holds networks reported available; only the below-API-24 loss branch reads it, to see
     * whether any network remains.
     */
    private val availableNetworks = mutableSetOf<Network>()
    private var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateConnection()
        }
    }

    override fun onActive() {
        super.onActive()
        // Posts the present state first, so a new observer gets a value before any callback fires.
        updateConnection()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback())
        } else {
            // Below API 24 any cellular, Wi-Fi or Ethernet network triggers the callbacks, so
            // losing one while another stays up still posts true.
            lollipopNetworkRequest()
        }
    }

    /**
     * The registered callback is kept in networkCallback and unregistered here when the last
     * observer leaves.
     */
    override fun onInactive() {
        super.onInactive()
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
        availableNetworks.clear()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun lollipopNetworkRequest() {
        val requestBuilder = NetworkRequest.Builder()
        requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

        connectivityManager.registerNetworkCallback(
            requestBuilder.build(),
            connectivityManagerCallback()
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun connectivityManagerCallback(): ConnectivityManager.NetworkCallback {
        // Stored in the field so onInactive can unregister this same instance; each call replaces
        // the stored callback.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                availableNetworks.remove(network)
                // For example, below API 24 with Wi-Fi and cellular tracked, losing Wi-Fi leaves
                // one network, so true is posted; on API 24 and later this is always false.
                postValue(Build.VERSION.SDK_INT < Build.VERSION_CODES.N && availableNetworks.isNotEmpty())
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                availableNetworks.add(network)
                postValue(true)
            }
        }
        return networkCallback!!
    }

    private fun updateConnection() {
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // postValue lets this run off the main thread; a null active network posts false.
        postValue(activeNetwork?.isConnected == true)
    }
}
