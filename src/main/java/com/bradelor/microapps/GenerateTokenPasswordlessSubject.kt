/*
 * Defers a generateTokenPasswordless call until a single emitter subscribes, then publishes the
 * request on the bus and routes the reply to paired success and error handlers.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class GenerateTokenPasswordlessSubject(
    private val requestMessage: RequestMessage
): (SingleEmitter<String?>)->Disposable {

    override public operator fun invoke(se: SingleEmitter<String?>):Disposable {
        // Both handlers share this emitter and request. The !! throws if publishAsync returns
        // null.
        return Bus.publishAsync("generateTokenPasswordless", requestMessage)!!.subscribe(NextTerminalObserver(
        GenerateTokenPasswordlessSuccessHandler(se,requestMessage),
        GenerateTokenPasswordlessErrorHandler(se,requestMessage)))
    }
}
