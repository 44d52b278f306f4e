/*
 * Logs a non-null result at info level and forwards it to the callback; a null result triggers
 * neither.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class SdnEncriptResultHandler(
    private val callback: Callback<String>,
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (result != null) {
            Log.i(SDKClaroApiDelegate.TAG, "checkSdnEncript : " + result)
            callback.onResult(result)
        }
    }
}
