/*
 * Logs the throwable's string form at error level under the delegate's tag and does nothing else.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal object CheckFileDownloadErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        TLog.e(SDKClaroApiDelegate.TAG, "Error -> $throwable")
    }
}
