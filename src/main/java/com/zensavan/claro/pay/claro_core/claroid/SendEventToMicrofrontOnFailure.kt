/*
 * Shared handler that only logs the Throwable at debug level and reports it nowhere else.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

object SendEventToMicrofrontOnFailure : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
    }
}
