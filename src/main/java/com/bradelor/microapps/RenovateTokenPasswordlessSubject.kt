/*
 * When invoked with a string single emitter, publishes the request on the
 * "renovateTokenPasswordless" bus topic. It subscribes response and error handlers that both feed
 * that emitter and complete the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class RenovateTokenPasswordlessSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String?>) -> Disposable {
    override fun invoke(se: SingleEmitter<String?>): Disposable {
        val observable =  Bus.publishAsync("renovateTokenPasswordless", requestMessage)!!
        // Returns this subscription's Disposable to the caller.
        return observable.subscribe(NextTerminalObserver(
            RenovateTokenPasswordlessResponseHandler(se, requestMessage),
            RenovateTokenPasswordlessErrorHandler(se, requestMessage)
        ))
    }
}
