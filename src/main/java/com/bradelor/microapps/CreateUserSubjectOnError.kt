/*
 * Handles a failed "createUser" call: it prints the message without a newline, terminates the
 * Boolean emitter with the Throwable, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateUserSubjectOnError(private val se: SingleEmitter<Boolean>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        print("ErrorEnCreateUser:${e.message}")
        se.terminate(e)
        requestMessage.complete()
    }
}
