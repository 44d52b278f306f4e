/*
 * Failure path for the state request. It ends the emitter with the throwable and then completes
 * the request message, with no logging.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiGetStateSubjectOnError(
    se: SingleEmitter<String>,
    requestMessage: RequestMessage
) :
    Function1<Throwable, Unit> {

    private val se: SingleEmitter<String> = se
    private val requestMessage: RequestMessage = requestMessage

    override fun invoke(it: Throwable) {
        this.se.terminate(it)
        this.requestMessage.complete()
    }
}
