/*
 * Handles a failed change-password bus call: prints the throwable with no trailing newline, ends
 * the emitter with it, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class ChangePasswordError(private val se: SingleEmitter<Boolean>, private val requestMessage: RequestMessage): (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        print("ErrorEnChangePassword:$e")
        se.terminate(e)
        requestMessage.complete()
    }
}
