/*
 * Handles the response to the REGISTERED_AND_VERIFIED publish from
 * ConfirmUserPasswordlessSendTransfer. It prints whether the response reported success or an
 * error.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ConfirmUserPasswordlessOnSuccess(
    private val requestMessage: RequestMessage,
    private val se: SingleEmitter<Boolean>
) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {

        if (it.isSuccess()) {
            println("Se envió correctamente a REGISTERED_AND_VERIFIED")
        } else {
            println(it.error.toString())
            println("No se logró enviar a REGISTERED_AND_VERIFIED")
        }
        // Completion and the emitted true happen in both branches, so true here means a response
        // arrived, whatever its success flag; only the error handler emits false.
        requestMessage.complete()
        this.se.next(true)
    }
}
