/*
 * Handles a failed person lookup by logging at debug level, completing the request message and
 * then reporting a null PersonBySdn.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.claroid.domain.model.PersonBySdn
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.obderia.sdk.utils.TLog

internal class PersonBySdnErrorHandler(
    private val requestMessage: RequestMessage,
    private val onResult: (PersonBySdn?) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(ex: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG, "save info errors", ex)
        // The order matches the response handler: the request is completed before the result is
        // delivered.
        requestMessage.complete()
        onResult(null)
    }

}
