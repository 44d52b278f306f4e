/*
 * Handles a failed dictionary-version bus call: it logs the message, terminates the emitter with
 * the throwable, and then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DictionaryVersionErrorHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se.terminate(e)
        requestMessage.complete()
    }
}
