/*
 * Handles a failed REGISTERED_AND_VERIFIED publish from ConfirmUserPasswordlessSendTransfer. It
 * prints the throwable, completes the request message and emits false to the waiting emitter.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ConfirmUserPasswordlessOnError(
    private val requestMessage: RequestMessage,
    private val se: SingleEmitter<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        println(it.toString())
        println("No se logró enviar a REGISTERED_AND_VERIFIED")
        requestMessage.complete()
        this.se.next(false)
    }
}
