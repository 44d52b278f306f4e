/*
 * Emitter source for the plans request: invoked with a SingleEmitter, it publishes the request
 * under "getPlans" and subscribes PlansNext and PlansError with the same emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class PlansSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The Disposable returned is the bus subscription, and !! throws if publishAsync gives
        // null.
        return Bus.publishAsync("getPlans", requestMessage)!!
                .subscribe(NextTerminalObserver(PlansNext(se, requestMessage), PlansError(se, requestMessage)))
    }
}
