/*
 * Wraps the "deleteDomiciliation" bus call as a callback for a String single: it publishes the
 * request and subscribes DeleteDomiciliationOnNext and DeleteDomiciliationOnError over the same
 * emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class DeleteDomiciliation(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("deleteDomiciliation", requestMessage)!!.subscribe(NextTerminalObserver(DeleteDomiciliationOnNext(se, requestMessage), DeleteDomiciliationOnError(se, requestMessage)))
    }
}
