/*
 * Shared handler that logs the Boolean result at debug level, whether true or false, and returns
 * nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

object SendEventToMicrofrontOnSuccess : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        Log.d(
            SDKClaroApiDelegate.TAG,
            "sendEventToMicrofront result: $result"
        )
    }
}
