package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Emits the result without checking isSuccess, so a failed reply still reaches subscribers as a
 * value.
 */
class DeleteDomiciliationOnNext(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        se.next(it.result)
        requestMessage.complete()
    }
}
