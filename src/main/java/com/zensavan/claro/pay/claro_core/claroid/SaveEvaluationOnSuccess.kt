/*
 * Shared handler that logs a non-null message as saved; null messages produce no output.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

object SaveEvaluationOnSuccess : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let { TLog.i(SDKClaroApiDelegate.TAG, "SAVED: $message") }
    }
}
