/*
 * Response callback for the payment-reminder bus call: a successful response's result goes to the
 * emitter's next, while a failed one, which must carry a non-null error, is printed and terminates
 * the emitter.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class PaymentReminderNext(private val se: SingleEmitter<String>,
                                  private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess) {
            true -> {
                se.next(value.result)
            }
            false -> {
                println("Internal Error:${value.error}")
                se.terminate(value.error!!)
            }
        }
        // Reached on both branches, so the request is completed whatever the outcome.
        requestMessage.complete()
    }
}
