/*
 * Handles a failed getAllDataRemoteConfig publication: it logs the message, terminates the emitter
 * with the error and then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetAllDataRemoteConfigErrorHandler(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:${e.message}")
        emitter.terminate(e)
        requestMessage.complete()
    }
}
