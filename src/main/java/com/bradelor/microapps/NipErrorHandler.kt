/*
 * Error path for the validateNIP bus call on a Boolean emitter: logs with a validateNip prefix,
 * terminates the emitter with the throwable, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class NipErrorHandler(private val emitter: SingleEmitter<Boolean>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        println("Error validateNip:" + throwable.message)
        emitter.terminate(throwable)
        requestMessage.complete()
    }
}
