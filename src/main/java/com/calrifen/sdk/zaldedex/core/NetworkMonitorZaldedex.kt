/*
 * Abstracts a check for whether a network connection is available right now.
 */
package com.calrifen.sdk.zaldedex.core

interface NetworkMonitorZaldedex {
    fun isNetworkAvailableZaldedex(): Boolean
}
