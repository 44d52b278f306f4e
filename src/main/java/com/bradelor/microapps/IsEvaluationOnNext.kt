/*
 * Passes the result of a successful isEvaluation response to the emitter, or ends the emitter with
 * the response error; the request is completed in both cases.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class IsEvaluationOnNext(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            se.next(value.result)
        } else if (!value.isSuccess) {

            println("Internal Error:" + value.error)
            // A failed response must carry a non-null error here.
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
