/*
 * Ends the caller's String emitter with a stream failure after printing its message, then marks
 * the shared request message complete.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class UpdateAlertErrorHandler(val se: SingleEmitter<String>, val requestMessage: RequestMessage): Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se.terminate(e)
        requestMessage.complete()
    }
}
