/*
 * Publishes the isEvaluation request when the single is subscribed and wires IsEvaluationOnNext
 * and IsEvaluationOnError to the same emitter and requestMessage, returning the subscription's
 * Disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class IsEvaluationSubscriber(
    private val requestMessage: RequestMessage
) : (SingleEmitter<String>) -> Disposable {
    /**
     * Both handlers complete requestMessage, so the request ends whichever way the bus call
     * resolves.
     */
    override fun invoke(se: SingleEmitter<String>): Disposable =
            Bus.publishAsync("isEvaluation", requestMessage)!!.subscribe(
                NextTerminalObserver(
                    IsEvaluationOnNext(se, requestMessage),
                    IsEvaluationOnError(se, requestMessage)
                )
            )
    }
