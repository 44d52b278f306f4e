/*
 * When invoked with a Boolean emitter, publishes requestMessage asynchronously on the
 * "OPEN_MICROFRONT_UPDATE" topic and returns the subscription's Disposable. The response handler
 * and the cancel handler share that emitter and message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextCompleteObserver

/**
 * Publishes the request on the bus under "OPEN_MICROFRONT_UPDATE".
 *
 * The subscription:
 *  - Forwards the result to [ShowMicroFrontUpdateResponseHandler].
 *  - Handles completion via [ShowMicroFrontUpdateCancelHandler].
 */
internal class ShowMicroFrontUpdateSubscriber(
    private val requestMessage: RequestMessage
) : (SingleEmitter<Boolean>) -> Disposable {

    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // If publishAsync returns null, !! throws a NullPointerException here, so nothing is
        // subscribed or emitted.
        return Bus.publishAsync(
            "OPEN_MICROFRONT_UPDATE",
            message = requestMessage
        )!!
            .subscribe(
                NextCompleteObserver(
                    ShowMicroFrontUpdateResponseHandler(se, requestMessage),
                    ShowMicroFrontUpdateCancelHandler(se, requestMessage)
                )
            )
    }
}
