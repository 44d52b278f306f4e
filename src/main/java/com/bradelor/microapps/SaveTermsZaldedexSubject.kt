package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * Publishes on the "saveTermsZaldedex" topic for each subscription. Both handlers share the emitter
 * and the request.
 */
internal class SaveTermsZaldedexSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    /**
     * The !! throws if publishAsync returns null, so no handler is ever attached.
     */
    override fun invoke(se: SingleEmitter<String>): Disposable =
        Bus.publishAsync("saveTermsZaldedex", requestMessage)!!
            .subscribe(NextTerminalObserver(
                SaveTermsZaldedexResponseHandler(se, requestMessage),
                SaveTermsZaldedexErrorHandler(se, requestMessage)))
}
