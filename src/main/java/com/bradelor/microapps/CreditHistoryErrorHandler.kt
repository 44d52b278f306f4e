/*
 * Handles a failed credit-history bus call by logging the throwable's message, terminating the
 * emitter with it, and then completing the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreditHistoryErrorHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se.terminate(e)
        requestMessage.complete()
    }
}
