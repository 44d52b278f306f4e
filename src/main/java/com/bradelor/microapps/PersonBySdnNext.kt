/*
 * Response callback for the person-by-SDN bus call: success forwards the result to the emitter's
 * next, while failure prints the error and terminates the emitter, needing error to be non-null.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class PersonBySdnNext(private val se: SingleEmitter<String>,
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
        // Runs after either branch, so the request is completed in both cases.
        requestMessage.complete()
    }
}
