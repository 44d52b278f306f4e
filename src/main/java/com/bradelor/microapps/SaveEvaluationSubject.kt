/*
 * When invoked with an emitter, publishes the request message on the bus under "saveEvaluation".
 * It subscribes success and error handlers that both report to that emitter, and returns the
 * subscription's disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SaveEvaluationSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The !! throws NullPointerException if publishAsync returns null.
        return Bus.publishAsync("saveEvaluation", requestMessage)!!
                .subscribe(NextTerminalObserver(SaveEvaluationOnSuccess(se, requestMessage), SaveEvaluationOnError(se, requestMessage)))
    }
}
