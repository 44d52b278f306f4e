/*
 * Turns the "getRulesMicroAppsCommission" bus topic into a single-value String source. invoke
 * publishes the stored request, then sends the reply to the OnNext handler and any failure to the
 * OnError handler. Both handlers share the same emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SDKClaroApiGetRulesMicroAppsCommissionSubject(requestMessage: RequestMessage) :
    (SingleEmitter<String>) -> Disposable {

    private val requestMessage: RequestMessage = requestMessage

    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The !! throws NullPointerException before subscribing if publishAsync yields null. The
        // Disposable that subscribe returns lets the caller cancel.
        return Bus.publishAsync("getRulesMicroAppsCommission", requestMessage)!!
            .subscribe(
                NextTerminalObserver(
                    SDKClaroApiGetRulesMicroAppsCommissionSubjectOnNext(se, requestMessage),
                    SDKClaroApiGetRulesMicroAppsCommissionSubjectOnError(se, requestMessage)
                )
            )
    }
}
