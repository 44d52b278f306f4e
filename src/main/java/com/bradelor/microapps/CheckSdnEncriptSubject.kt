/*
 * Starts the checkSdnEncript request once an emitter is supplied: publishes the stored request on
 * the bus topic "checkSdnEncript" and sends each response or error to its matching handler.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CheckSdnEncriptSubject(private val requestMessage: RequestMessage): (SingleEmitter<String>) ->Disposable {

    override fun invoke(se: SingleEmitter<String>): Disposable {
        val observable: Observable<ResponseMessage> = Bus.publishAsync("checkSdnEncript", requestMessage)!!
        // Both handlers share this emitter and request, and each completes the request after
        // handling its event.
        return observable.subscribe(NextTerminalObserver(
                CheckSdnEncriptSuccess(se, requestMessage),
                CheckSdnEncriptError(se, requestMessage)
        )
        )
    }
}
