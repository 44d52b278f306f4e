/*
 * Starts the CLOSE_APPLICATION request once a Boolean emitter is supplied: publishes the stored
 * request on the bus under that topic and sends responses and errors to the matching handlers.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CloseMicroApplicationSubject(private val requestMessage: RequestMessage): (SingleEmitter<Boolean>) ->Disposable {

    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        val observable: Observable<ResponseMessage> = Bus.publishAsync("CLOSE_APPLICATION", requestMessage)!!
        // Both handlers share this emitter and request, and each completes the request after
        // handling its event.
        return observable.subscribe(NextTerminalObserver(
            CloseMicroApplicationSuccess(se, requestMessage),
            CloseMicroApplicationError(se, requestMessage)
        )
        )
    }
}
