/*
 * Turns the "getToken" bus topic into a single-value String source. invoke publishes the stored
 * request and sends the reply to the OnNext handler and any failure to the OnError handler, both
 * sharing one emitter.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SDKClaroApiGetTokenSubject(requestMessage: RequestMessage) :
    (SingleEmitter<String>) -> Disposable {

    private val requestMessage: RequestMessage = requestMessage

    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The !! throws NullPointerException if publishAsync yields null. The returned Disposable
        // comes from subscribe.
        return Bus.publishAsync("getToken", requestMessage)!!.subscribe(
            NextTerminalObserver(
                SDKClaroApiGetTokenSubjectOnNext(se, requestMessage),
                SDKClaroApiGetTokenSubjectOnError(se, requestMessage)
            )
        )
    }
}
