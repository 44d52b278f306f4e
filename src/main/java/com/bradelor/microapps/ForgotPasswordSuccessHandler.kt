/*
 * Turns a forgotPassword bus reply into a Boolean: true when isSuccess is true, false when it is
 * false.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.login.model.ForgotPasswordResponseChild
import com.oblelio.rxcommon.emitters.SingleEmitter
import kotlinx.serialization.json.Json

class ForgotPasswordSuccessHandler(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
): (ResponseMessage)-> Unit {

    override public operator fun invoke(value: ResponseMessage) {
        println("respuesta forgotPassword:$value")
        // A null isSuccess matches neither branch, so the emitter gets no value and the request is
        // never completed.
        if (value.isSuccess==true) {
            // Respond this async subscriber
            @Suppress("IfThenToElvis")
            var predataForgotPasswordResponseChild: Any = if (value.result==null) (ForgotPasswordResponseChild()) else try {
                // The decoded object is only printed, never emitted. A null, malformed or
                // unreadable result still leads to true.
                Json(builderAction = ForgotPasswordJsonConfig(ignoreUnknownKeys=true,isLenient=true,useArrayPolymorphism=false,allowStructuredMapKeys=false,coerceInputValues=false,allowSpecialFloatingPointValues=false,encodeDefaults=true)::invoke).decodeFromString(kotlinx.serialization.serializer<ForgotPasswordResponseChild>(),value.result!!)
            } catch (e:Exception) {
                // A decoding failure falls back to a default-constructed object instead of
                // propagating the exception.
                ForgotPasswordResponseChild()
            }
            val dataForgotPasswordResponseChild:ForgotPasswordResponseChild = predataForgotPasswordResponseChild as ForgotPasswordResponseChild
            println(dataForgotPasswordResponseChild.name)
            se!!.next(true)
            requestMessage.complete()
        } else if (value.isSuccess==false) {
            // Respond this client with error
            println("${value.error}")
            // Respond the subscriber with a failed result
            se!!.next(false)
            // A failed reply is sent as the value false, not as a termination, so subscribers
            // never see an error from this branch.
            requestMessage.complete()
        }
    }
}
