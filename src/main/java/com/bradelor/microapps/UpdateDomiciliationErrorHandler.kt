/*
 * Terminates the String emitter with the received Throwable without printing anything, then marks
 * the shared request message complete.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class UpdateDomiciliationErrorHandler(val se: SingleEmitter<String>, val requestMessage: RequestMessage): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        se.terminate(it)
        requestMessage.complete()
    }
}
