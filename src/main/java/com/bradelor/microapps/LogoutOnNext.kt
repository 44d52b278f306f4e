/*
 * Turns the logout response into a Boolean single: true on success, otherwise the emitter ends
 * with the response error; the request is completed either way.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class LogoutOnNext(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        println("NextTerminalObserver:::logout")
        if (value.isSuccess) {
            // Only true is ever emitted, because a failure goes through terminate rather than
            // false.
            se.next(true)
        } else if (!value.isSuccess) {
            println("Internal Error:" + value.error)
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
