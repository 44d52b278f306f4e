/*
 * Reports a failure of the registerLastTransaction bus stream to the waiting string emitter, then
 * completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class RegisterLastTransactionErrorHandler(private val emitter: SingleEmitter<String?>,
                                                   private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        // The emitter is terminated with the same throwable before the request is closed.
        emitter.terminate(e)
        requestMessage.complete()
    }

}
