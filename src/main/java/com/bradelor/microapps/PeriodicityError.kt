/*
 * Error callback for the periodicity bus call: terminates the SingleEmitter with the throwable,
 * then completes the request message, without printing anything.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class PeriodicityError(private val se: SingleEmitter<String>,
                               private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        se.terminate(it)
        requestMessage.complete()
    }
}
