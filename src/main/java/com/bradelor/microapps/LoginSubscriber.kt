/*
 * Publishes the login request when the single is subscribed, sends the response to LoginOnNext and
 * any stream error to LoginOnError, and both handlers share the emitter and requestMessage.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class LoginSubscriber(
    private val requestMessage: RequestMessage,
    private val uuid: String
) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable =
            Bus.publishAsync("login", requestMessage)!!.subscribe(
                NextTerminalObserver(
                    LoginOnNext(uuid, se, requestMessage),
                    LoginOnError(se, requestMessage)
                )
            )
    }
