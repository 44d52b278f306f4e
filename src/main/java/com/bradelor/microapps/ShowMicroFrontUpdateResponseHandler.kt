package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Internal handler responsible for processing the response produced
 * by the "OPEN_MICROFRONT_UPDATE" event.
 *
 * This class receives a [ResponseMessage], parses its result as a
 * boolean, emits it through the provided [SingleEmitter], and finally
 * marks the [RequestMessage] as completed.
 */
internal class ShowMicroFrontUpdateResponseHandler(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {

    /**
     * A null or non-"true" result becomes false, since toBoolean only accepts "true"
     * case-insensitively.
     */
    override fun invoke(it: ResponseMessage) {
        println("showFront ${it.result}")
        se.next(it.result.toBoolean())
        requestMessage.complete()
    }
}
