/*
 * Logs each Throwable at debug level with the delegate's tag, then forwards it to callback.onError
 * as is.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

class SaveOnbordingOnFailure(
    private val callback: Callback<String>
) : (Throwable) -> Unit{

    override fun invoke(throwable: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
        callback.onError(throwable)
    }
}
