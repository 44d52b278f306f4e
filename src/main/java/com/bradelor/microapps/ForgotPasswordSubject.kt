/*
 * Defers a forgotPassword call until a Boolean single emitter subscribes, then publishes the
 * request on the bus and routes the reply to paired success and error handlers.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class ForgotPasswordSubject(
    private val requestMessage: RequestMessage
): (SingleEmitter<Boolean>)->Disposable {

    override public operator fun invoke(se: SingleEmitter<Boolean>):Disposable {
        // Both handlers share this emitter and request. The !! throws if publishAsync returns
        // null.
        return Bus.publishAsync("forgotPassword", requestMessage)!!.subscribe(NextTerminalObserver(
        ForgotPasswordSuccessHandler(se,requestMessage),
        ForgotPasswordErrorHandler(se,requestMessage)))
    }
}
