/*
 * Maps a change-password response to a Boolean on the emitter, true when isSuccess holds and false
 * otherwise, logging the response and then its result or error text; the request is completed in
 * both cases.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class ChangePasswordSuccess(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("respuesta changePassword:${it}")
        when {
            it.isSuccess -> {
                val jsonObject: String = it.result!!
                println(jsonObject)
                se.next(true)
                requestMessage.complete()
            }
            // A failed response still emits false instead of ending the emitter with an error, so
            // callers see failure as a value, unlike the card-customer handler.
            !it.isSuccess -> {
                val jsonObject: String = it.error.toString()
                println(jsonObject)
                se.next(false)
                requestMessage.complete()
            }
        }
    }
}
