/*
 * Passes a resetUserInfoComplete response to a Boolean single emitter. Unlike the string handlers,
 * it emits the success flag rather than the result payload.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ResetUserInfoCompleteResponseHandler(private val emitter: SingleEmitter<Boolean?>,
                                                    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        println("NextTerminalObserver:::resetUserInfoComplete")
        if (value.isSuccess) {
            // isSuccess is true inside this branch, so the value emitted here is always true.
            emitter.next(value.isSuccess) // NEXT (on success)
        } else {
            println("Internal Error:" + value.error)
            emitter.terminate(value.error!!) // ERROR (on error)
        }
        requestMessage.complete()
    }
}
