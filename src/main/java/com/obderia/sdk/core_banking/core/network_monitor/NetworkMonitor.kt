/*
 * Reports whether a network connection is currently available.
 */
package com.obderia.sdk.core_banking.core.network_monitor

interface NetworkMonitor {
    fun isNetworkAvailable(): Boolean
}
