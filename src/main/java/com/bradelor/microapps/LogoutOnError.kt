/*
 * Handles errors for logout: it logs the message, ends the caller's Boolean single with the
 * throwable, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class LogoutOnError(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se.terminate(e)
        requestMessage.complete()
    }
}
