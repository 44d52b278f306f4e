/*
 * Handles a failed generateTokenPasswordless bus call by printing the message, terminating the
 * single emitter with the throwable, then completing the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class GenerateTokenPasswordlessErrorHandler(
    private val se: SingleEmitter<String?>,
    private val requestMessage: RequestMessage
): (Throwable)-> Unit {

    override public operator fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se!!.terminate(e)
        requestMessage.complete()
    }
}
