/*
 * Error path for the payment request. It logs the throwable's message, then completes the user
 * payment request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage

internal class RequestPaymentErrorHandler(private val requestMessageUserPayment: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("-------------------------Error:" + e.message)
        requestMessageUserPayment.complete()
    }
}
