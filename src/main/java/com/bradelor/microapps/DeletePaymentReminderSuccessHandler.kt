package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Forwards a bus response for "deletePaymentReminder" to one subscriber, then completes the
 * request whether the response succeeded or failed.
 */
class DeletePaymentReminderSuccessHandler(
    private val se: SingleEmitter<String?>,
    private val requestMessage: RequestMessage
): (ResponseMessage)-> Unit {

    override public operator fun invoke(value: ResponseMessage) {
        // A null isSuccess counts as failure here, so value.error must then be non-null or the
        // terminate call throws.
        if (value.isSuccess==true) {
            // Respond this async subscriber
            se!!.next(value.result)
        } else {
            // Respond this client with error
            println("Internal Error:" + value.error)
            // Respond the subscriber with an error
            se!!.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
