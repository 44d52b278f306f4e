/*
 * Forwards a "deleteFavoriteServices" reply to the String emitter: a successful reply's result
 * goes to next, and a failed one's error goes to terminate.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DeleteFavoriteServicesSubjectOnNext(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess()) {
            true ->{
                se.next(value.result)
            }
            false -> {
                println("Internal Error:${value.error}")
                // A null error here makes the !! throw, so the complete() below would not run.
                se.terminate(value.error!!)
            }
        }
        // Completing after the when closes the request on both the success and the failure branch.
        requestMessage.complete()
    }

}
