/*
 * Handles a reply by passing a successful result to the emitter, or logging a failed reply and
 * ending the emitter with its error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class  AddStepCreateNIPSuccess(private val se : SingleEmitter<String>,private val requestMessage: RequestMessage): ((ResponseMessage) -> Unit){
    override fun invoke(value: ResponseMessage){
        if ( value.isSuccess) {
            se.next(value.result)
        } else if ( value.isSuccess.not()) {
            println("""Internal Error:${value.error}""")
            // A failed reply must carry a non-null error, or !! throws before the request message
            // is completed.
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
