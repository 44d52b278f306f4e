package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateDomiciliationOnNext(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage): (ResponseMessage) -> Unit {
    /**
     * Emits the result when isSuccess is set; a failed reply is signalled to subscribers as an
     * error.
     */
    override fun invoke(response: ResponseMessage) {
        if (response.isSuccess) {
            se.next(response.result)
        } else {
            se.terminate(response.error ?: RuntimeException(response.result))
        }
        requestMessage.complete()
    }
}
