/*
 * Starts the CLEAN_CACHE_APPS request once a Boolean emitter is supplied: publishes the stored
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

class CleanCacheAppsSubject(private val requestMessage: RequestMessage): (SingleEmitter<Boolean>) ->Disposable {

    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        val observable: Observable<ResponseMessage> = Bus.publishAsync("CLEAN_CACHE_APPS", requestMessage)!!
        // Both handlers share this emitter and request, and each completes the request after
        // handling its event.
        return observable.subscribe(NextTerminalObserver(
            CleanCacheAppsSuccess(se, requestMessage),
            CleanCacheAppsError(se, requestMessage)
        )
        )
    }
}
