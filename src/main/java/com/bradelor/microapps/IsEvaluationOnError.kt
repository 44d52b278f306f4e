/*
 * Handles errors for isEvaluation: it logs the message, ends the caller's single with the
 * throwable, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class IsEvaluationOnError(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se.terminate(e)
        requestMessage.complete()
    }
}
