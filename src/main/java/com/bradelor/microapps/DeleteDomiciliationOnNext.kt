package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Emits the result when isSuccess is set; a failed reply is signalled to subscribers as an
 * error.
 */
class DeleteDomiciliationOnNext(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        if (it.isSuccess) {
            se.next(it.result)
        } else {
            se.terminate(it.error ?: RuntimeException(it.result))
        }
        requestMessage.complete()
    }
}
