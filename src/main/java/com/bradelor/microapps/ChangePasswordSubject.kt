/*
 * Starts the change-password request once a Boolean emitter is supplied: publishes the stored
 * request on the bus topic "changePassword" and sends responses and errors to the matching
 * handlers.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.NextTerminalObserver

class ChangePasswordSubject(private val requestMessage: RequestMessage): (SingleEmitter<Boolean>) ->Disposable {

    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        val observable: Observable<ResponseMessage> = Bus.publishAsync("changePassword", requestMessage)!!
        // Both handlers share this emitter and request, and each completes the request after
        // handling its event.
        return observable.subscribe(NextTerminalObserver(
            ChangePasswordSuccess(se, requestMessage),
            ChangePasswordError(se, requestMessage)
        )
        )
    }
}
