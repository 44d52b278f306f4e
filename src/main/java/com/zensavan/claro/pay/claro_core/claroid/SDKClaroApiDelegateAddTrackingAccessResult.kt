/*
 * Logs whether the response succeeded, then completes the request message either way; completion
 * does not depend on isSuccess, matching the error handler, which also completes it.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.obderia.sdk.utils.TLog

internal class SDKClaroApiDelegateAddTrackingAccessResult(
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(resp: ResponseMessage) {
        TLog.d(SDKClaroApiDelegate.TAG, "is tracking access success: ${resp.isSuccess}")
        requestMessage.complete()
    }
}
