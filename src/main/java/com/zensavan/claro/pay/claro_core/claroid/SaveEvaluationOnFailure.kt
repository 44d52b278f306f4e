/*
 * Single shared handler that only logs the Throwable at debug level; nothing is propagated.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

object SaveEvaluationOnFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
    }
}
