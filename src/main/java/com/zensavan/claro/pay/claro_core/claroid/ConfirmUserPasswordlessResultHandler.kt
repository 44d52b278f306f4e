/*
 * Logs a non-null result at info level and forwards it to the callback; a null result triggers
 * neither the log nor the callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class ConfirmUserPasswordlessResultHandler(
    private val callback: Callback<String>,
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (result != null) {
            Log.i(SDKClaroApiDelegate.TAG, "confirmUserPasswordless : " + result)
            callback.onResult(result)
        }
    }
}
