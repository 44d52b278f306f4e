/*
 * Forwards a "createUserPasswordless" reply to the String emitter: a successful reply's result
 * goes to next, and a failed one's error goes to terminate. The request is completed after either
 * branch.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateUserPasswordlessSubjectOnNext(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess()) {
            true ->{
                se.next(value.result)
            }
            false -> {
                println("Internal Error:${value.error}")
                // A failed reply must carry an error: if it is null, the !! throws before
                // requestMessage.complete() runs.
                se.terminate(value.error!!)
            }
        }
        requestMessage.complete()
    }

}
