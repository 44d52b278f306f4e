/*
 * Turns a bus reply into the stream's outcome: a success emits the result string, a failure logs
 * and terminates with the reply's error, and then the request is completed.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiSearchCardSubjectNext(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            emitter.next(value.result)
        }
        else if(!value.isSuccess){
            println("Internal Error:"+value.error)
            // A failed reply whose error is null throws NullPointerException here, skipping the
            // completion below.
            emitter.terminate(value.error!!)
        }

        requestMessage.complete()
    }
}
