/*
 * Starts the acceptCredit call each time it is invoked with an emitter. It publishes the request
 * message on the bus under that topic, then subscribes a success handler and an error handler that
 * share this emitter and request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.NextTerminalObserver

class  AcceptCreditSubject(private val requestMessage: RequestMessage): ((SingleEmitter<String>) -> Disposable){
    override fun invoke(se : SingleEmitter<String>) : Disposable  {
        // The !! throws NullPointerException here if publishAsync returns null, before anything is
        // subscribed.
        var observable: Observable<ResponseMessage> =
            Bus.publishAsync("acceptCredit", requestMessage)!!
        return observable.subscribe(
            NextTerminalObserver(
                AcceptCreditSuccess(se, requestMessage),
                AcceptCreditError(se, requestMessage)
            )
        )
    }
}
