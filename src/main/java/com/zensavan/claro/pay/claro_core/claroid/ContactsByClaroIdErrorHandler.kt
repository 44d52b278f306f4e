/*
 * Handles a failed contacts lookup: logs the throwable's message and stack at debug level, then
 * forwards it to the callback's onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

internal class ContactsByClaroIdErrorHandler(private val callback: Callback<String>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, it.message, it)
        callback.onError(it)
    }
}
