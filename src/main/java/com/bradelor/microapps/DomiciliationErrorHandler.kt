/*
 * Handles a failed domiciliation bus call without logging: it terminates the emitter with the
 * throwable and then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DomiciliationErrorHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        se.terminate(it)
        requestMessage.complete()
    }
}
