/*
 * Response handler for the response payment. It logs a fixed marker and completes the user payment
 * request message, whatever the response contains.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class ResponsePaymentResponseHandler(private val requestMessageUserPayment: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        println("--------------------------NextTerminalObserver:::Response Payment")
        requestMessageUserPayment.complete()
    }
}
