/*
 * Handles a failed "createUserPasswordless" call: it logs the message, terminates the emitter with
 * the same Throwable, then completes the request so it is closed on the error path too.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateUserPasswordlessSubjectOnError(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:${e.message}")
        se.terminate(e)
        requestMessage.complete()
    }

}
