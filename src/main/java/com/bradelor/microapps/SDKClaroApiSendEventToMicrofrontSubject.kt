/*
 * Publishes the request on the "MICROFRONT_EVENTS" channel when invoked and feeds a Boolean
 * emitter: replies go to the Next handler, which reports success as true or false, and bus
 * failures go to the Error handler.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SDKClaroApiSendEventToMicrofrontSubject(private val requestMessage: RequestMessage) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // The Disposable returned is the bus subscription; a null from publishAsync throws
        // NullPointerException here.
        return Bus.publishAsync("MICROFRONT_EVENTS", requestMessage)!!.subscribe(
            NextTerminalObserver(
                SDKClaroApiSendEventToMicrofrontSubjectNext(se, requestMessage),
                SDKClaroApiSendEventToMicrofrontSubjectError(se, requestMessage)
            )
        )
    }
}
