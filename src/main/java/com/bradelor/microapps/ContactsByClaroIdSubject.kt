/*
 * Builds the single for the contacts lookup. It publishes the request on the bus under the
 * contacts topic and routes each outcome to a success or an error handler, and both handlers share
 * the given emitter and request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class ContactsByClaroIdSubject(private val requestMessage: RequestMessage) : Function1<SingleEmitter<String>, Disposable> {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // If publishAsync returns null, `!!` throws NullPointerException here, before any handler
        // is subscribed.
        val disposable = Bus.publishAsync("getContactsByClaroId", requestMessage)!!
                .subscribe(NextTerminalObserver<ResponseMessage>(ContactsByClaroIdSuccessHandler(se, requestMessage), ContactsByClaroIdErrorHandler(se, requestMessage)))
        return disposable
    }
}
