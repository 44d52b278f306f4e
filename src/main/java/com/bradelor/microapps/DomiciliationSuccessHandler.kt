package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DomiciliationSuccessHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<ResponseMessage, Unit> {
    override fun invoke(it: ResponseMessage) {
        // A failed response ends the single with its error instead of being emitted as a value.
        if (it.isSuccess) {
            se.next(it.result)
        } else {
            se.terminate(it.error ?: RuntimeException(it.result))
        }
        requestMessage.complete()
    }
}
