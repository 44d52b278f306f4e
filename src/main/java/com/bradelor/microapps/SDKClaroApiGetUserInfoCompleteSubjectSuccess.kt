/*
 * Turns a getUserInfoComplete bus reply into the emitter's outcome after logging a trace line: a
 * successful reply emits its result, any other terminates the emitter with its error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiGetUserInfoCompleteSubjectSuccess(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {

    override fun invoke(responseMessage: ResponseMessage) {
        println("NextTerminalObserver:::getUserInfoComplete")
        if (responseMessage.isSuccess) {
            se.next(responseMessage.result)
        } else if (!responseMessage.isSuccess) {
            println("Internal Error:${responseMessage.error}")
            // A failed reply whose error is null throws here, before the request is completed.
            se.terminate(responseMessage.error!!)
        }
        // Runs after either branch, so the request is completed once per reply.
        requestMessage.complete()
    }
}
