/*
 * Handles the response to the REGISTERED_AND_VERIFIED publish from ValidateOtpSendTransfer.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ValidateOtpOnSuccess(
    private val requestMessage: RequestMessage,
    private val se: SingleEmitter<Boolean>
) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        if (it.isSuccess()) {
        }
        // Completion and true happen whatever the response reports, so only the error handler
        // produces false.
        requestMessage.complete()
        this.se.next(true)
    }
}
