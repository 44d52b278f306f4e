/*
 * Handles a failed publish from ValidateOtpSendTransfer by completing the request message and
 * emitting false, with nothing printed.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ValidateOtpOnError(
    private val requestMessage: RequestMessage,
    private val se: SingleEmitter<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        requestMessage.complete()
        this.se.next(false)
    }
}
