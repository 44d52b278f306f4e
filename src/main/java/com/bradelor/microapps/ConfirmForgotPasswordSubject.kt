/*
 * Publishes the request on the bus under "confirmForgotPassword". Replies go to
 * ConfirmForgotPasswordOnNext and failures to ConfirmForgotPasswordOnError, and both share the
 * caller's emitter and request message. The bus subscription's Disposable is returned.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class ConfirmForgotPasswordSubject(
    private val requestMessage: RequestMessage): (SingleEmitter<Boolean>) -> Disposable {

    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        return Bus.publishAsync("confirmForgotPassword",requestMessage)!!
            .subscribe(
                NextTerminalObserver(
                    ConfirmForgotPasswordOnNext(se,requestMessage),
                    ConfirmForgotPasswordOnError(se,requestMessage)
                )
            )
    }
}
