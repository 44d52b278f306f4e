/*
 * Publishes the given request on getBanking when an emitter subscribes, and returns that
 * subscription's Disposable. Responses go to the success handler, which terminates on a failed
 * response. Thrown errors go to the error handler, and both handlers complete the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class GetBankingSubscriber(private val requestMessage: RequestMessage) :
    (SingleEmitter<String>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<String>) =
        Bus.publishAsync("getBanking", requestMessage)!!
            .subscribe(
                NextTerminalObserver(
                    onNext = GetBankingSuccessHandler(emitter, requestMessage),
                    onTerminate = GetBankingErrorHandler(emitter, requestMessage),
                )
            )
}
