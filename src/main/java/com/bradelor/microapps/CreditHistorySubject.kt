/*
 * Builds the credit-history single by publishing the request under "getCreditHistory". It
 * subscribes an observer that sends responses and failures to handlers holding this emitter and
 * request message, and returns the subscription.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CreditHistorySubject(private val requestMessage: RequestMessage) : Function1<SingleEmitter<String>, Disposable> {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // `!!` throws NullPointerException if publishAsync returns null, before any handler is
        // attached.
        val disposable = Bus.publishAsync("getCreditHistory", requestMessage)!!
                .subscribe(NextTerminalObserver<ResponseMessage>(CreditHistorySuccessHandler(se, requestMessage), CreditHistoryErrorHandler(se, requestMessage)))
        return disposable
    }
}
