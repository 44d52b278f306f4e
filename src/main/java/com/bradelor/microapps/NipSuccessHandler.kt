/*
 * Decodes a successful validateNIP reply into ValidateNIPDataResponseChild and emits only its
 * isValid flag, or terminates the emitter with the response error on failure. The request message
 * is completed after either branch.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.login.model.ValidateNIPDataResponseChild
import com.oblelio.rxcommon.emitters.SingleEmitter
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class NipSuccessHandler(private val uuid: String, private val emitter: SingleEmitter<Boolean>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        // The uuid prefix ties this log line to the one request that created the handler.
        println("$uuid NextTerminalObserver:::validateNip" + responseMessage.result)
        when {
            responseMessage.isSuccess -> {
                val json = responseMessage.result
                // A missing or undecodable result counts as an invalid NIP
                val validateNIPDataResponseChild = if (json != null) {
                    try {
                        // The arguments map in order to ignoreUnknownKeys=true, isLenient=true,
                        // useArrayPolymorphism=false, allowStructuredMapKeys=false,
                        // coerceInputValues=false, allowSpecialFloatingPointValues=false,
                        // encodeDefaults=true, so extra fields in the reply do not fail decoding.
                        Json(builderAction = NipJsonConfigurator(true, true, false, false, false, false, true))
                                .decodeFromString(serializer<ValidateNIPDataResponseChild>(), json)
                    } catch (exception: Exception) {
                        ValidateNIPDataResponseChild(false)
                    }
                } else {
                    ValidateNIPDataResponseChild(false)
                }
                // The emitter receives true or false; only a failed response reaches terminate.
                emitter.next(validateNIPDataResponseChild.isValid)
            }
            !responseMessage.isSuccess -> {
                println("Internal Error validateNip:" + responseMessage.error)
                // A failed response must carry a non-null error, or !! throws and complete is not
                // reached.
                emitter.terminate(responseMessage.error!!)
            }
        }
        requestMessage.complete()
    }
}
