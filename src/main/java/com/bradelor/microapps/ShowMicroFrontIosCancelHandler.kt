package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Internal handler invoked when the "OPEN_MICROFRONT_IOS" stream
 * completes.
 *
 * It emits a fixed status string and completes the request message.
 */
internal class ShowMicroFrontIosCancelHandler(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : () -> Unit {

    /**
     * Reached when the stream completes, possibly after a response was already emitted; it emits a
     * fixed marker string rather than a result.
     */
    override fun invoke() {

        se.next("#### showmifrofront dentro de if es false")

        // Complete the bus message.
        requestMessage.complete()
    }
}
