/*
 * Error callback for the app-list lookup: it wraps the Throwable in a ResponseMessage with a null
 * result and pushes it to the emitter, so the waiting Single still receives a reply.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class GetAppsErrorHandler (
    private val emitter: SingleEmitter<ResponseMessage>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // For request id 42 the reply id is "GET_APPS_CACHE42", the same form the success replies
        // use.
        emitter.next(
            ResponseMessage(
                "GET_APPS_CACHE${requestMessage.id!!}",
                null,
                e
            )
        )
    }
}
