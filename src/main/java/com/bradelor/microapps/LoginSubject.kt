/*
 * Starts the login check when the emitter-taking function is invoked: the request is published on
 * the validateLogin topic and the reply stream is observed by a success and an error handler
 * sharing one emitter.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class LoginSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {

    override fun invoke(se: SingleEmitter<String>): Disposable {
        // If publishAsync returns null, !! throws NullPointerException before anything is
        // subscribed.
        return Bus
                .publishAsync("validateLogin", requestMessage)!!
                .subscribe(NextTerminalObserver(LoginSuccessHandler(se, requestMessage), LoginErrorHandler(se, requestMessage)))
    }

}
