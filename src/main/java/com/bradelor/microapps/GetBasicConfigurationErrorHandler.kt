/*
 * Passes a failed GET_BASIC_CONFIGURATION publication to the emitter as its terminal error, then
 * completes the request message, without logging.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetBasicConfigurationErrorHandler(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        emitter.terminate(it)
        requestMessage.complete()
    }
}
