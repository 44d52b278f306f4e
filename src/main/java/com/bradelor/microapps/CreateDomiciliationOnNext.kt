package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateDomiciliationOnNext(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage): (ResponseMessage) -> Unit {
    /**
     * Emits the result without checking isSuccess, so a failed response is delivered as a normal
     * value.
     */
    override fun invoke(response: ResponseMessage) {
        se.next(response.result)
        requestMessage.complete()
    }
}
