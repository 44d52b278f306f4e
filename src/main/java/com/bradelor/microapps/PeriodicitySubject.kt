/*
 * Emitter source for the periodicity request: invoked with a SingleEmitter, it publishes the
 * request under "periodicityByService" and subscribes PeriodicityNext and PeriodicityError with
 * the same emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class PeriodicitySubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The returned Disposable is the bus subscription itself, and !! throws if publishAsync
        // yields null.
        return Bus.publishAsync("periodicityByService", requestMessage)!!
                .subscribe(NextTerminalObserver(PeriodicityNext(se, requestMessage), PeriodicityError(se, requestMessage)))
    }
}
