/*
 * Response callback for the saveEvaluation publish. The two branches cover every case, so exactly
 * one runs: success passes the result to the emitter's next, and failure prints the error and
 * terminates with it. The request message is completed afterwards in both cases.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SaveEvaluationOnSuccess(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when {
            value.isSuccess -> {
                se.next(value.result)
            }
            !value.isSuccess -> {
                println("Internal Error:" + value.error)
                // A failed response needs a non-null error, or !! throws here before complete
                // runs.
                se.terminate(value.error!!);
            }
        }
        requestMessage.complete();
    }
}
