/*
 * When invoked with a string single emitter, publishes the request on the
 * "registerLastTransaction" bus topic. It subscribes a response handler and an error handler, and
 * both share that emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class RegisterLastTransactionSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String?>) -> Disposable {
    override fun invoke(se: SingleEmitter<String?>): Disposable {
        val observable =  Bus.publishAsync("registerLastTransaction", requestMessage)!!
       // The caller gets back the Disposable from this subscription.
       return observable.subscribe(NextTerminalObserver(
            RegisterLastTransactionResponseHandler(se, requestMessage),
            RegisterLastTransactionErrorHandler(se, requestMessage)
        ))
    }

}
