/*
 * Logs the failure message at debug level, without its stack trace, and notifies no one.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal object SDKClaroApiDelegateAddStepChangeMsisdnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.d(
            SDKClaroApiDelegate.TAG, " Add Step change Msisdn is errors :" + it.message
        )
    }
}
