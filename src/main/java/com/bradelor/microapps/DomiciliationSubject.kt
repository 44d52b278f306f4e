/*
 * Builds the domiciliation single. It publishes the request under "getDomiciliation" and directly
 * returns the subscription of an observer whose success and error handlers share this emitter and
 * request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class DomiciliationSubject(private val requestMessage: RequestMessage) : Function1<SingleEmitter<String>, Disposable> {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // `!!` throws NullPointerException if publishAsync returns null.
        return Bus.publishAsync("getDomiciliation", requestMessage)!!
                .subscribe(NextTerminalObserver<ResponseMessage>(DomiciliationSuccessHandler(se,requestMessage), DomiciliationErrorHandler(se,requestMessage)))
    }
}
