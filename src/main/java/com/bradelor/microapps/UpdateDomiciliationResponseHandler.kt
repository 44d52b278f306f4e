package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Emits the result when isSuccess is set, else ends with the reply's error, then completes the
 * request.
 */
class UpdateDomiciliationResponseHandler(val se: SingleEmitter<String>, val requestMessage: RequestMessage): Function1<ResponseMessage, Unit> {
    override fun invoke(it: ResponseMessage) {
        if (it.isSuccess) {
            se.next(it.result)
        } else {
            se.terminate(it.error ?: RuntimeException(it.result))
        }
        requestMessage.complete()
    }
}
