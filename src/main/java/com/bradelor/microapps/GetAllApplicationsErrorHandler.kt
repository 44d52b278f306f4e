/*
 * Ends a failed get-all-applications chain by logging the message, completing the user-info
 * request and terminating the caller's emitter with the same error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetAllApplicationsErrorHandler(
    private val requestMessage: RequestMessage,
    private val emitter: SingleEmitter<String>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:${e.message}")
        requestMessage.complete()
        emitter.terminate(e)
    }

}
