package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DomiciliationSuccessHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<ResponseMessage, Unit> {
    override fun invoke(it: ResponseMessage) {
        // Forwards the result without checking isSuccess, so a failed response is emitted as a
        // value.
        se.next(it.result)
        requestMessage.complete()
    }
}
