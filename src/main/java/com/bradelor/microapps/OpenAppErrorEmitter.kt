/*
 * Error callback for the first open. It hands the Throwable to the single emitter as its terminal
 * error, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class OpenAppErrorEmitter(private val emitter: SingleEmitter<Boolean>,
                          private val requestMessage: RequestMessage): (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        emitter.terminate(it)
        requestMessage.complete()
    }
}
