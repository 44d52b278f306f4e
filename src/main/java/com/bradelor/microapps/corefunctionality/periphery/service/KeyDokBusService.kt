/*
 * Fetches a session token over the bus as a Single. It publishes a "getToken" request when the
 * Single is subscribed and emits the response's result.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.core.boundary.enter.BusService
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver

class KeyDokBusService : BusService {
    override fun getToken(): Single<String> {
        // The token is asked for when the returned Single is subscribed, so an answer that comes at once (the
        // session's stored token) reaches the subscriber.
        return Single<String>({ singleEmitter: SingleEmitter<String> ->
            try {
                val requestMessage = RequestMessage(method = "getToken", params = "", jsonrpc = "")
                // A null from publishAsync throws here and is caught below, giving an empty token.
                val publishedMessage: Observable<ResponseMessage> = Bus.publishAsync(topic = "getToken", requestMessage)!!
                publishedMessage.subscribe(NextTerminalObserver({ responseMessage: ResponseMessage ->
                    singleEmitter.next(responseMessage.result?:"")
                    // The request is completed once its answer has been passed on.
                    requestMessage.complete()
                                                                },
                    { responseMessage: Throwable ->
                        singleEmitter.next("")
                        requestMessage.complete()
                    }
                ))
            } catch (ex: Throwable) {
                singleEmitter.next("")
            }
            // The returned disposable holds nothing of the bus subscription, so disposing the
            // Single does not end it.
            Disposables.empty() }
        )
    }
}
