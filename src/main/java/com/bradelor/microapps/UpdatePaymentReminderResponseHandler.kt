/*
 * Converts a bus reply into the emitter's result: success emits the result string, and a failed
 * reply ends the emitter with its error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class UpdatePaymentReminderResponseHandler(val se: SingleEmitter<String>, val requestMessage: RequestMessage): Function1<ResponseMessage, Unit> {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            se.next(value.result)
        } else if (!value.isSuccess){
            println("Internal Error:" + value.error)
            se.terminate(value.error!!)
        }
        // Follows the if, so the request completes after either branch.
        requestMessage.complete()
    }
}
