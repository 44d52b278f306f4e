/*
 * Handles a validateDomiciliation reply: a successful response sends its result to the emitter,
 * and a failed one is logged and ends the emitter with the response error. In both cases the
 * request message is completed afterwards.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DomiciliationSuccessHandler(private val emitter: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        val result = responseMessage.result
        when {
            responseMessage.isSuccess -> {
                emitter.next(result)
            }
            // A failed response must carry a non-null error, or !! throws here and the complete
            // call below is never reached.
            !responseMessage.isSuccess -> {
                println("Internal Error:" + responseMessage.error)
                emitter.terminate(responseMessage.error!!)
            }
        }
        requestMessage.complete()
    }
}
