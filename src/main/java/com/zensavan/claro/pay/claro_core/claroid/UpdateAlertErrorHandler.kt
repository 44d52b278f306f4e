/*
 * Update-alert error callback: debug-logs the throwable and its message, then forwards it to the
 * wrapped callback's onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class UpdateAlertErrorHandler(
    private val callback: Callback<String>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, it.message, it)
        callback.onError(it)
    }
}
