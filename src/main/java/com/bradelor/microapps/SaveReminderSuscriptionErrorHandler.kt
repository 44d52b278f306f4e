/*
 * Error callback for the saveReminderSuscription bus call: logs the message, terminates the shared
 * emitter with the same throwable, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SaveReminderSuscriptionErrorHandler(private val emitter: SingleEmitter<String>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        emitter.terminate(e)
        requestMessage.complete()
    }
}
