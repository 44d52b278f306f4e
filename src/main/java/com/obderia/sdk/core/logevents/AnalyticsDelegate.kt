/*
 * Abstraction over the analytics backend, which receives each event's name and parameter Bundle.
 */
package com.obderia.sdk.core.logevents

import android.os.Bundle

interface AnalyticsDelegate {
    fun setEvent(key: String, bundle: Bundle)
}
