/*
 * Publishes the cancelFromMicroApps request when given a single emitter. The reply flows into a
 * NextTerminalObserver built from the matching OnNext and OnError callbacks. Both callbacks hold
 * the same emitter and request, and each completes the request when it runs.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class CancelFromMicroAppsSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    /**
     * Yields the Disposable that subscribe returns, as the result of run.
     */
    override fun invoke(se : SingleEmitter<String>) : Disposable = run {
        // Here we publish to eventHandlerId (cancelFromMicroApps)
        Bus.publishAsync("cancelFromMicroApps", requestMessage)!!
                .subscribe(NextTerminalObserver(CancelFromMicroAppsOnNext(se, requestMessage), CancelFromMicroAppsOnError(se, requestMessage)))
    }
}
