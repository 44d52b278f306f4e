/*
 * Handles a failed "deleteDomiciliation" call without logging: it terminates the String emitter
 * with the Throwable and then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DeleteDomiciliationOnError(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        se.terminate(it)
        requestMessage.complete()
    }
}
