/*
 * Logs a failure at debug level under the delegate's tag, then passes it to the wrapped callback's
 * onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class RegisterCustomerErrorCallback(
    private val callback: Callback<String>
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, t.message, t)
        callback.onError(t)
    }
}
