package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Internal handler invoked when the microfront update stream completes.
 *
 * It emits `false` and completes the [RequestMessage].
 */
internal class ShowMicroFrontUpdateCancelHandler(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : () -> Unit {

    /**
     * Emits false on completion, which can follow a value already sent by the response handler.
     */
    override fun invoke() {
        se.next(false)

        // Complete the bus message.
        requestMessage.complete()
    }
}
