/*
 * Publishes the request message asynchronously under the "updateContactsByClaroId" topic when
 * given an emitter, then attaches reply and error handlers that share that emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class UpdateContactsByClaroIdSubject(val requestMessage: RequestMessage): Function1<SingleEmitter<String>, Disposable> {

    override fun invoke(se: SingleEmitter<String>): Disposable {

        val serviceResponse = Bus.publishAsync("updateContactsByClaroId", requestMessage)!!

        // Both handlers get the same emitter and request, so either path settles the emitter and
        // then completes the request.
        val disposable = serviceResponse
                .subscribe(NextTerminalObserver(UpdateContactsByClaroIdResponseHandler(se, requestMessage),
                        UpdateContactsByClaroIdErrorHandler(se, requestMessage)))

        // Returned so the caller can dispose it.
        return disposable
    }

}
