/*
 * Handles errors in the install flow: it logs the message, completes the request, then ends the
 * caller's single with the same throwable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class InstallApplicationOnError(
    private val requestMessage: RequestMessage,
    private val se: SingleEmitter<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        requestMessage.complete()
        se.terminate(e)
    }
}
