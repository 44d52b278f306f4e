/*
 * Turns a change-phone-number response into an emitter event: a successful response passes its
 * result on, and a failed one logs its error and ends the emitter with it.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class ChangePhoneNumberSuccess(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage): (ResponseMessage) -> Unit{
    override fun invoke(value: ResponseMessage) {
        when {
            value.isSuccess -> {
                se.next(value.result)
            }
            !value.isSuccess -> {
                println("Internal Error:${value.error}")
                se.terminate(value.error!!)
            }
        }
        // This runs after either branch, so the request is completed whether or not the response
        // succeeded.
        requestMessage.complete()
    }

}
