/*
 * Bridges one bus request into a single-value stream: on invoke it publishes the request on the
 * "searchCard" channel and hands the reply to the Next handler and failures to the Error handler,
 * both holding the same emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SDKClaroApiSearchCardSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The bus subscription is returned as the Disposable; a null from publishAsync throws
        // NullPointerException before subscribing.
        return Bus.publishAsync("searchCard", requestMessage)!!.subscribe(
            NextTerminalObserver(
                SDKClaroApiSearchCardSubjectNext(se, requestMessage),
                SDKClaroApiSearchCardSubjectError(se, requestMessage)
            )
        )
    }
}
