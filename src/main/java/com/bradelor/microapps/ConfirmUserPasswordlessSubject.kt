/*
 * Publishes the request on the bus under "confirmUserPasswordless" and routes replies to
 * ConfirmUserPasswordlessOnNext and failures to ConfirmUserPasswordlessOnError, which share one
 * emitter and request message. Each call to invoke publishes a new request and returns its
 * subscription.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class ConfirmUserPasswordlessSubject(
    private val requestMessage: RequestMessage): (SingleEmitter<String>) -> Disposable {

    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("confirmUserPasswordless",requestMessage)!!
            .subscribe(
                NextTerminalObserver(
                    ConfirmUserPasswordlessOnNext(se,requestMessage),
                    ConfirmUserPasswordlessOnError(se,requestMessage)
                )
            )
    }
}
