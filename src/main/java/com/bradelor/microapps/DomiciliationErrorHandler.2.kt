/*
 * Error path for the validateDomiciliation bus call: logs the throwable's message, ends the
 * emitter with that throwable, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DomiciliationErrorHandler(private val emitter: SingleEmitter<String>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("Error:" + throwable.message)
        emitter.terminate(throwable)
        requestMessage.complete()
    }
}
