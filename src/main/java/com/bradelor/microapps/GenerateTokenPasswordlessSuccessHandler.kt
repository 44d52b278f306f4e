package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Emits the "generateTokenPasswordless" result as is, which may be null, and always completes the
 * request afterwards.
 */
class GenerateTokenPasswordlessSuccessHandler(
    private val se: SingleEmitter<String?>,
    private val requestMessage: RequestMessage
): (ResponseMessage)-> Unit {

    override public operator fun invoke(value: ResponseMessage) {
        // A null isSuccess falls into the failure branch, which needs value.error to be non-null.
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
