/*
 * Abstracts a yes-or-no check of whether network access is currently available.
 */
package com.calrifen.sdk.opm.core

interface NetworkMonitorOpm {
    fun isNetworkAvailableOpm(): Boolean
}
