/*
 * Logs the throwable at debug level under the delegate's tag, then passes it to the callback's
 * onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class SdnEncriptErrorHandler(
    private val callback: Callback<String>,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, it.message, it)
        callback.onError(it)
    }
}
