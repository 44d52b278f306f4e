/*
 * Forwards a "customerProcessor" reply to the String emitter: success emits the result and failure
 * terminates with the reply's error. The request is completed after either branch.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CustomerProcessorSubjectOnNext(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess()) {
            true ->{
                // The result is emitted before it is logged, so the log line follows delivery.
                se.next(value.result)
                println("customerProcessor :${value.result}")
            }
            false -> {
                println("Internal Error:${value.error}")
                // If a failed reply has a null error, the !! throws and the complete() below is
                // skipped.
                se.terminate(value.error!!)
            }
        }
        requestMessage.complete()
    }

}
