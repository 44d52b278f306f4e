/*
 * Builds the GET_STATE_ENCRYPTED response for one request by pairing the request's idState with
 * the result string in a State and encoding that as JSON.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.adapter.State
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import kotlinx.serialization.json.Json

class GetStateMapper(
        private val request: RequestBus,
        private val requestMessage: RequestMessage
) : (String) -> ResponseMessage {

    override fun invoke(result: String): ResponseMessage {
        return try {
            // For idState "a" and result "b", the payload is the encoded State("a", "b"), and any
            // throw during encoding returns an error response with the same key instead.
            ResponseMessage(
                    "GET_STATE_ENCRYPTED${requestMessage.id!!}",
                    Json {
                        isLenient = true
                        ignoreUnknownKeys = true
                    }.encodeToString(State.serializer(), State(request.idState, result)),
                    null)

        } catch (e: Throwable) {
            ResponseMessage(
                    "GET_STATE_ENCRYPTED${requestMessage.id!!}",
                    null,
                    e)
        }

    }
}
