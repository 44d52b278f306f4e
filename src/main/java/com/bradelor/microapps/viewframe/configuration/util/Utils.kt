/*
 * Runs an action and only logs an UndeliverableEmissionException it throws; other exceptions still
 * reach the caller.
 */
package com.bradelor.microapps.viewframe.configuration.util

import android.util.Log

import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException

inline fun catchUndeliverableEmission(message: String = "catch UndeliverableEmissionException", action: () -> Unit) : Any {
    return try {
        action()
    } catch (e: UndeliverableEmissionException) {
        Log.d("UndeliverableEmission", message, e)
    }
}
