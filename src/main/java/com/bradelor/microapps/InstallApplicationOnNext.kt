/*
 * Handles success in the install flow: it logs, completes the request, then passes the install
 * result to the caller's single emitter.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class InstallApplicationOnNext(
    private val requestMessage: RequestMessage,
    private val se: SingleEmitter<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        println("NextTerminalObserver:::installApplication")
        requestMessage.complete()
        se.next(success)
    }
}
