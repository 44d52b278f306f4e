/*
 * Error handler for the forgot-password confirmation: it logs the message, fails the Boolean
 * emitter with the throwable, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class ConfirmForgotPasswordOnError(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        print("ErrorEnConfirmForgotPassword:${e.message}")
        se.terminate(e)
        requestMessage.complete()
    }
}
