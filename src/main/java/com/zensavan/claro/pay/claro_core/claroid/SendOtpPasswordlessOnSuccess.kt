/*
 * Logs a non-null message in full at info level, then forwards it to callback.onResult; null is
 * dropped silently.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

class SendOtpPasswordlessOnSuccess(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let {
            Log.i(SDKClaroApiDelegate.TAG, "sendOtpPasswordless : ${it}")
            callback.onResult(it)
        }
    }
}
