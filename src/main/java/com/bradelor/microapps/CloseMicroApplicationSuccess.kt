/*
 * Logs any CLOSE_APPLICATION response and emits true without checking isSuccess, then completes
 * the request, so within this pair only the error handler reports failure.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CloseMicroApplicationSuccess(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("respuesta Close Application:${it}")

        se.next(true)
        requestMessage.complete()
    }
}
