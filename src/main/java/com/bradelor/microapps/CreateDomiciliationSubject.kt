/*
 * Publishes the request under "createDomiciliation" and subscribes an observer that sends replies
 * to CreateDomiciliationOnNext and failures to CreateDomiciliationOnError. Both get the same
 * emitter and request message, and the subscription's Disposable is returned.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CreateDomiciliationSubject(
    private val requestMessage: RequestMessage): (SingleEmitter<String>) -> Disposable {

    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("createDomiciliation",requestMessage)!!
            .subscribe(
                NextTerminalObserver(
                    CreateDomiciliationOnNext(se,requestMessage),
                    CreateDomiciliationOnError(se,requestMessage)
                )
            )
    }
}
