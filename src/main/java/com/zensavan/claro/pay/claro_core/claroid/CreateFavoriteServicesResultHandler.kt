/*
 * Logs the result at debug level and forwards it to the callback even when null, by casting the
 * callback to accept a nullable string.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class CreateFavoriteServicesResultHandler(
    private val callback: Callback<String>,
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        Log.d(SDKClaroApiDelegate.TAG, "createFavoriteServices result: ${result}")
        @Suppress("UNCHECKED_CAST")
        (callback as Callback<String?>).onResult(result)
    }
}
