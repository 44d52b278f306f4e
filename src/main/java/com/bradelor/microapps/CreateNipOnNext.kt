/*
 * Decodes a NIP creation reply and emits whether its status is "OK". A failed reply instead
 * terminates the emitter with its error. The uuid only tags the log line, and the request message
 * is completed on both branches.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.login.model.NIPDataResponseChild
import com.oblelio.rxcommon.emitters.SingleEmitter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CreateNipOnNext(private val uuid:String,
                      private val se: SingleEmitter<Boolean>,
                      private val requestMessage: RequestMessage): (ResponseMessage) -> Unit {

    override fun invoke(value: ResponseMessage) {
        println("$uuid NextTerminalObserver:::createNIP${value.result}")
        if(value.isSuccess){
            val jsonResponse = value.result
            // A missing or undecodable result falls back to an empty response
            val response =  try {
                // ignoreUnknownKeys lets replies carry fields the model lacks, and isLenient
                // accepts relaxed JSON such as unquoted strings.
                Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = true
                }.decodeFromString<NIPDataResponseChild>(jsonResponse ?: "")
            }catch (e:Exception){
                NIPDataResponseChild("","")
            }
            // Only a status exactly equal to "OK" gives true, so "ok" gives false. A decode
            // failure yields a value rather than an error.
            se.next(response.status == "OK")
        }else if(!value.isSuccess){
            println("Internal Error createNIP:${value.error}")
            se.terminate(value.error!!)
        }

        requestMessage.complete()
    }
}
