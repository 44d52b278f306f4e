/*
 * Response callback for the plans bus call: success passes the result to the emitter's next, while
 * failure prints the error and terminates the emitter, which requires a non-null error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class PlansNext(private val se: SingleEmitter<String>,
                        private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess) {
            true -> {
                se.next(value.result)
            }
            false -> {
                println("Internal Error:${value.error}")
                se.terminate(value.error!!)
            }
        }
        // Completes the request on both branches.
        requestMessage.complete()
    }
}
