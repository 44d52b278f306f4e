/*
 * Turns a forgot-password confirmation reply into a Boolean on the emitter: true when isSuccess is
 * set and false otherwise. The request message is completed in either case. A failed reply arrives
 * as the value false, not as an error, so only thrown failures reach the error handler.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class ConfirmForgotPasswordOnNext(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage): (ResponseMessage) -> Unit {


    override fun invoke(response: ResponseMessage) {
        println("respuesta confirmForgotPassword:${response}")
        if(response.isSuccess){
            // A successful response may carry a null result; it is logged as is.
            println(response.result)
            se.next(true)
            requestMessage.complete()
        }else if(!response.isSuccess){
            println(response.error.toString())
            se.next(false)
            requestMessage.complete()
        }
    }
}
