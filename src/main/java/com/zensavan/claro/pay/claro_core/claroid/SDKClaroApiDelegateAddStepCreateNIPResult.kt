/*
 * Logs the msisdn and response, then reports success to the continuation.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal class SDKClaroApiDelegateAddStepCreateNIPResult(
    private val msisdn: String,
    private val continuation: (Boolean, String) -> Unit
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        TLog.d(
            SDKClaroApiDelegate.TAG, " Add Step create nip with msisdn: " + msisdn +
                    " and response " + result
        )
        // Success is reported with an empty message even when the response is null.
        continuation.invoke(true, "")
    }
}
