/*
 * Error path for resetUserInfoComplete. It logs the message, ends the Boolean single emitter with
 * the throwable, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ResetUserInfoCompleteErrorHandler(private val emitter: SingleEmitter<Boolean?>,
                                                 private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        emitter.terminate(e)
        requestMessage.complete()
    }

}
