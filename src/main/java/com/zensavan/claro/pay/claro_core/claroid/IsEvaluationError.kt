/*
 * Logs an evaluation failure through TLog at debug level, then forwards the same throwable to
 * onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.TLog

class IsEvaluationError(
    private val callback: Callback<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG, it.message, it)
        callback.onError(it)
    }
}
