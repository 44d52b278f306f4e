/*
 * Logs the failure with its throwable, then completes the request message, so the request ends on
 * failure as well as on success.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.obderia.sdk.utils.TLog

internal class SDKClaroApiDelegateAddTrackingAccessError(
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG, "errors in tracking access", it)
        requestMessage.complete()
    }
}
