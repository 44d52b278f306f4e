/*
 * Logs the failure, then reports false and its message to the continuation.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal class SDKClaroApiDelegateAddStepCreateNIPError(
    private val continuation: (Boolean, String) -> Unit
):(Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.d(
            SDKClaroApiDelegate.TAG, " Add Step create nip is errors :" + it.message
        )
        // A throwable with no message is passed on as an empty string.
        continuation.invoke(false, it.message.orEmpty())
    }
}
