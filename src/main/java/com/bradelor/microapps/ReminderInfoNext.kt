/*
 * Response callback for the reminder-info bus call: success forwards the result to the emitter and
 * then prints it, while failure prints the error and terminates the emitter, needing a non-null
 * error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class ReminderInfoNext(private val se: SingleEmitter<String>,
                               private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess) {
            true -> {
                se.next(value.result)
                println("getReminderInfoSuscription :${value.result}")
            }
            false -> {
                println("Internal Error:${value.error}")
                se.terminate(value.error!!)
            }
        }
        // Reached on both branches, so the request is completed whatever the response.
        requestMessage.complete()
    }
}
