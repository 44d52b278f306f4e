/*
 * Implements StorageService by sending state writes and reads as request messages on the Bus
 * topics SET_STATE_ENCRYPTED and GET_STATE_ENCRYPTED, and turning each asynchronous
 * ResponseMessage into a Single. setState serializes the id and value as StateLocal JSON and emits
 * whether the response reports success. getState sends a JSON object holding only the id and emits
 * the data field decoded from the response. In both, the request message is completed after the
 * response or error has been passed to the emitter.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.login.core.boundary.enter.StorageService
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json

class LocalStorageService: StorageService {

    override fun setState(idState: String, state: String): Single<Boolean> {

        val local = com.bradelor.microapps.login.model.StateLocal(idState,state)
        val topicSetState = "SET_STATE_ENCRYPTED"
        // The message is built once, outside the Single, so every subscription to the returned
        // Single publishes this same message instance.
        val message = RequestMessage("2222", "", Json.encodeToString(com.bradelor.microapps.login.model.StateLocal.serializer(),local))

        return Single<Boolean> { se: SingleEmitter<Boolean> ->

            Bus.publishAsync<ResponseMessage>(topicSetState, message)!!
                .subscribe(
                    NextTerminalObserver({
                        // Each response yields exactly one value, true on success and false
                        // otherwise, while a Bus error goes to terminate instead.
                        if (it.isSuccess) {
                            se.next(true)
                        }else if (!it.isSuccess) {
                            se.next(false)
                        }
                        message.complete()
                    }) {
                        se.terminate(it)
                        message.complete()
                    }
                )
        }
    }

    override fun getState(idState: String): Single<String> {

        val topicGetState = "GET_STATE_ENCRYPTED"
        // For example, an idState of abc yields the payload {"idState":"abc"}.
        val message = RequestMessage("3333", "", "{\"idState\":\""+idState+"\"}")

        return Single<String> { se: SingleEmitter<String> ->

            Bus.publishAsync<ResponseMessage>(topicGetState, message)!!
                .subscribe(
                    NextTerminalObserver({
                        // An unparsable response falls back to an empty state
                        val local = it.result!!.let {
                            try {
                                // The decoder is lenient and ignores unknown keys, so extra fields
                                // added to the response do not send decoding into the fallback.
                                Json { ignoreUnknownKeys = true
                                    isLenient = true
                                    useArrayPolymorphism = true

                                }.decodeFromString<com.bradelor.microapps.login.model.StateResponseLocal>(it)
                            }catch (e: Exception){
                                com.bradelor.microapps.login.model.StateResponseLocal("","")
                            }
                        }

                        se.next(local.data!!)
                        message.complete()
                    }) {
                        // Bus errors are passed unchanged to the subscriber, and the message is
                        // still completed.
                        se.terminate(it)
                        message.complete()
                    }
                )
        }
    }
}
