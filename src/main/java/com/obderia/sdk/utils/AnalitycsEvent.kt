/*
 * Builds a navigation event that carries an analytics event name and its bundle under fixed keys.
 */
package com.obderia.sdk.utils

import android.os.Bundle

import androidx.core.os.bundleOf

fun analitycsNavEventOf(eventName: String, eventBundle: Bundle) = NavEvent(
    R.id.sendAnalitycsEvent,
    bundleOf("ANALYTICS_EVENT_NAME" to eventName, "ANALYTICS_EVENT_BUNDLE" to eventBundle)
)
