package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Emits the response result as is, without checking isSuccess, then completes the request.
 */
class UpdateDomiciliationResponseHandler(val se: SingleEmitter<String>, val requestMessage: RequestMessage): Function1<ResponseMessage, Unit> {
    override fun invoke(it: ResponseMessage) {
        se.next(it.result)
        requestMessage.complete()
    }
}
