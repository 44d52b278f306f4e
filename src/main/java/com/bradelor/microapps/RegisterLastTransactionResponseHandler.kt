/*
 * Passes each registerLastTransaction bus response to the string single emitter. A success emits
 * the result, and a failure ends the emitter with the response's error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class RegisterLastTransactionResponseHandler(private val emitter: SingleEmitter<String?>,
                                                      private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        // Only successful responses reach the emitter as a value. The else branch always
        // terminates it.
        if (value.isSuccess) {
            emitter.next(value.result) // NEXT (on success)
            println("registerLastTransaction :" + value.result)
        } else {
            println("Internal Error:" + value.error)
            emitter.terminate(value.error!!) // ERROR (on error)
        }
        // Runs after either branch, so each response completes the request message.
        requestMessage.complete()
    }

}
