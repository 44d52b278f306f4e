/*
 * Builds a single for credit history by publishing the request under the same "getCreditHistory"
 * topic that CreditHistorySubject uses. Its success and error handlers share the emitter and
 * request message, and the subscription is returned.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CreditHistory2Subject(private val requestMessage: RequestMessage) : Function1<SingleEmitter<String>, Disposable> {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // `!!` turns a null publishAsync result into a NullPointerException before anything is
        // subscribed.
        val disposable = Bus.publishAsync("getCreditHistory", requestMessage)!!
                .subscribe(NextTerminalObserver<ResponseMessage>(CreditHistory2SuccessHandler(se, requestMessage), CreditHistory2ErrorHandler(se, requestMessage)))
        return disposable
    }
}
