/*
 * Handles a failed initPasswordless publish by logging the message, terminating the emitter with
 * that same throwable, and then completing the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiInitPasswordlessSubjectError(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("Error:${throwable.message}")
        se.terminate(throwable)
        requestMessage.complete()
    }
}
