/*
 * Error handler for NIP creation: it logs the message with a createNIP tag, terminates the Boolean
 * emitter, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateNipOnError(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        println("Error createNIP:${e.message}")
        se.terminate(e)
        requestMessage.complete()
    }
}
