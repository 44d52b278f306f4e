/*
 * Wraps the "deleteFavoriteServices" bus call as a callback for a String single. invoke publishes
 * the request, subscribes the OnNext and OnError handlers sharing one emitter and request, and
 * returns the subscription's Disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class DeleteFavoriteServicesSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("deleteFavoriteServices", requestMessage)!!.subscribe(NextTerminalObserver(DeleteFavoriteServicesSubjectOnNext(se, requestMessage), DeleteFavoriteServicesSubjectOnError(se, requestMessage)))
    }
}
