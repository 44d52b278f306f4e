/*
 * Logs the throwable's message and stack trace at debug level, then passes the same throwable to
 * the Callback's onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

private class GenerateTokenPasswordlessErrorHandler(private val callback: Callback<String>) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, it.message, it)
        callback.onError(it)
    }

}
