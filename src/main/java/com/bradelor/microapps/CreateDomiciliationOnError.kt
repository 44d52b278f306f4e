/*
 * Error handler for domiciliation creation: it terminates the String emitter with the throwable,
 * then completes the request message, and logs nothing.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateDomiciliationOnError(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        se.terminate(error)
        requestMessage.complete()
    }
}
