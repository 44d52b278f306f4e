/*
 * Handles a request by decoding its parameters JSON into an ExecuteOperationInfo and storing it on
 * the frame. It then returns a Single built from a FunctionalViewEmitter for that same frame, so
 * the info is already set when the emitter is constructed.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FunctionalViewHandler(private val frame: ViewFrame) :
    (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(it: RequestMessage): Single<ResponseMessage> {
        println("-------Recibiendo Request Minimal1------" + it.parameters)

        val parameters = it.parameters
        frame.executeOperationInfo = if (parameters != null) {
            try {
                // These settings are strict, so an unknown key or malformed JSON throws. The catch
                // below turns that into ExecuteOperationInfo(""), the same result as null
                // parameters.
                Json {
                    ignoreUnknownKeys = false
                    isLenient = false
                    useArrayPolymorphism = false
                }.decodeFromString<ExecuteOperationInfo>(parameters)
            } catch (e: Exception) {
                ExecuteOperationInfo("")
            }
        } else ExecuteOperationInfo("")

        return Single(FunctionalViewEmitter(frame))

    }
}
