/*
 * Publishes the given request on GET_BASIC_CONFIGURATION when an emitter subscribes, and returns
 * that subscription's Disposable. Responses go to the success handler and thrown errors go to the
 * error handler, and both complete the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class GetBasicConfigurationSubscriber(
    private val requestMessage: RequestMessage
) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<String>) =
        Bus.publishAsync("GET_BASIC_CONFIGURATION", requestMessage)!!
            .subscribe(
                NextTerminalObserver(
                    onNext = GetBasicConfigurationSuccessHandler(emitter, requestMessage),
                    onTerminate = GetBasicConfigurationErrorHandler(emitter, requestMessage),
                )
            )
}
