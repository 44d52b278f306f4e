/*
 * Defers a generateLink call until a single emitter subscribes, then publishes the request on the
 * bus and sends its reply to paired success and error handlers.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class GenerateLinkSubject(
    private val requestMessage: RequestMessage
): (SingleEmitter<String?>)->Disposable {

    override public operator fun invoke(se: SingleEmitter<String?>):Disposable {
        // The !! throws if publishAsync returns null.
        return Bus.publishAsync("generateLink", requestMessage)!!.subscribe(NextTerminalObserver(
        GenerateLinkSuccessHandler(se,requestMessage),
        GenerateLinkErrorHandler(se,requestMessage)))
    }
}
