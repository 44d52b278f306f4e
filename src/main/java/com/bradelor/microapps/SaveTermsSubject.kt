/*
 * Each invocation publishes the request asynchronously on the saveTerms topic and subscribes
 * SaveTermsResponseHandler and SaveTermsErrorHandler, which share the given emitter and request;
 * the resulting bus subscription is returned for disposal.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SaveTermsSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable =
        Bus.publishAsync("saveTerms", requestMessage)!!
            .subscribe(NextTerminalObserver(
                SaveTermsResponseHandler(se, requestMessage),
                SaveTermsErrorHandler(se, requestMessage)))
}
