/*
 * Handles a failed "deleteFavoriteServices" call: it logs the message, terminates the String
 * emitter with that Throwable, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DeleteFavoriteServicesSubjectOnError(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:${e.message}")
        se.terminate(e)
        requestMessage.complete()
    }

}
