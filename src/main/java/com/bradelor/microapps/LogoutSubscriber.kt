/*
 * Publishes the logout request when the single is subscribed, sends the response to LogoutOnNext
 * and stream errors to LogoutOnError, and returns the subscription's Disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class LogoutSubscriber(
    private val requestMessage: RequestMessage
) : (SingleEmitter<Boolean>) -> Disposable {
    /**
     * Both handlers share se and requestMessage, so the request is completed on either path.
     */
    override fun invoke(se: SingleEmitter<Boolean>): Disposable =
        Bus.publishAsync("logout", requestMessage)!!.subscribe(
            NextTerminalObserver(
                LogoutOnNext(se, requestMessage),
                LogoutOnError(se, requestMessage)
            )
        )
    }
