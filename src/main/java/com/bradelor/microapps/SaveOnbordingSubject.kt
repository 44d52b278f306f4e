/*
 * When invoked with an emitter, publishes the request message on the bus under "saveOnbording",
 * spelled as in the class names. It subscribes handlers that report to that emitter and returns
 * the subscription's disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SaveOnbordingSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("saveOnbording", requestMessage)!!
                .subscribe(NextTerminalObserver(SaveOnbordingOnSuccess(se, requestMessage), SaveOnbordingOnError(se, requestMessage)))
    }
}
