/*
 * When invoked with a Boolean single emitter, publishes the request on the "resetUserInfoComplete"
 * bus topic. It subscribes the matching response and error handlers, which share that emitter and
 * request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class ResetUserInfoCompleteSubject(private val requestMessage: RequestMessage) : (SingleEmitter<Boolean?>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean?>): Disposable {
        val observable =  Bus.publishAsync("resetUserInfoComplete", requestMessage)!!
        // Returns this subscription's Disposable to the caller.
        return observable.subscribe(NextTerminalObserver(
            ResetUserInfoCompleteResponseHandler(se, requestMessage),
            ResetUserInfoCompleteErrorHandler(se, requestMessage)
        ))
    }

}
