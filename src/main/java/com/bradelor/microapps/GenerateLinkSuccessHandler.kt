package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Passes a successful "generateLink" result through unchanged, null included, and completes the
 * request on both paths.
 */
class GenerateLinkSuccessHandler(
    private val se: SingleEmitter<String?>,
    private val requestMessage: RequestMessage
): (ResponseMessage)-> Unit {

    override public operator fun invoke(value: ResponseMessage) {
        // Anything other than true is treated as failure and needs a non-null error.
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
