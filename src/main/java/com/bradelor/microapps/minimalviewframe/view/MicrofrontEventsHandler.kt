/*
 * Relays a bus request to the web layer. The headers JSON names the event, and the request
 * parameters go to the frame injector's nativeToJs under that name. The returned Single's emitter
 * function stores its emitter on the frame as singleEmitterMicroFront and answers with an OK
 * status tagged with the request id. The forwarding runs inside invoke after the Single is built,
 * not inside the emitter function.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.viewframe.adapter.EventBoot
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class MicrofrontEventsHandler(private val frame: ViewFrame) :
    (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(it: RequestMessage): Single<ResponseMessage> {
        println("Request id from subscriber to MICROFRONT_EVENTS:" + it.id)
        println("MICROFRONT_EVENTS headers:" + it.headers)
        println("MICROFRONT_EVENTS parameters:" + it.parameters)

        val headers = it.headers
        val parsedObj: EventBoot = if (headers != null) {
            try {
                // These settings are lenient, so extra keys and loose JSON are accepted. Any
                // decoding failure, like missing headers, falls back to EventBoot with empty
                // fields, and an empty event name skips the forwarding below.
                Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    useArrayPolymorphism = false
                }.decodeFromString<EventBoot>(headers)
            } catch (e: Exception) {
                EventBoot("", "")
            }
        } else EventBoot("", "")

        val result: Single<ResponseMessage> = Single({ emitter ->
            frame.singleEmitterMicroFront = emitter
            try {
                // Reads the emitter back from the frame field just assigned and emits only while
                // it is still open.
                if (!frame.singleEmitterMicroFront.isCompleted && !frame.singleEmitterMicroFront.isTerminated && !frame.singleEmitterMicroFront.isDisposed) {
                    frame.singleEmitterMicroFront.next(
                        ResponseMessage(
                            it.id,
                            "{\"status\":\"OK\"}"
                        )
                    )
                }
            } catch (e: UndeliverableEmissionException) {
                println("#### Android MICROFRONT_EVENTS in pass ResponseMessage .... ${e.message}")
            }
            Disposables.empty()
        })

        if (parsedObj.eventName.isNullOrEmpty().not()) {
            // parameters!! throws a NullPointerException when a request names an event but carries
            // no parameters.
            frame.injector.nativeToJs(parsedObj.eventName,it.parameters!!)
        } else println("#### MICROFRONT_EVENT Topic, parsedObj.eventName isNullOrEmpty")

        return result

    }
}
