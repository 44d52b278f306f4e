/*
 * Logs the Throwable at debug level with the delegate's tag, then passes it to callback.onError
 * unchanged.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

class SaveCustomerOnFailure(
    private val callback: Callback<String>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
        callback.onError(throwable)
    }
}
