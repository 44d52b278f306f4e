/*
 * Response path for the payment request. It logs a fixed marker and completes the user payment
 * request message, whether or not the response succeeded.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class RequestPaymentResponseHandler(private val requestMessageUserPayment: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        println("--------------------------NextTerminalObserver:::Payment")
        requestMessageUserPayment.complete()
    }
}
