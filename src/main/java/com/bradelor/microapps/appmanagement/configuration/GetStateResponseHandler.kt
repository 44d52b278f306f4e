/*
 * Turns a raw state string into a JSON-encoded State tagged with the request's idState, and
 * returns it as a ResponseMessage whose id is the request id prefixed with GET_STATE. Any failure
 * along the way becomes an error response with that same id instead.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.adapter.State
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import kotlinx.serialization.json.Json

internal class GetStateResponseHandler(private val request: RequestBus,
                                       private val requestMessage: RequestMessage) :
    Function1<String, ResponseMessage> {
    override fun invoke(result: String): ResponseMessage {

        try {
            val jsonResult = State(
                id = request.idState, data = result
            )
            val json = Json {
                isLenient = true
                ignoreUnknownKeys = true
            }
            val state = json.encodeToString(State.serializer(), jsonResult)

            // For a request id of 42 the reply id is GET_STATE42.
            return ResponseMessage(
                "GET_STATE" + requestMessage.id!!, body = state
            )
        } catch (throwable: Throwable) {
            // A null request id makes this !! throw again, so that case leaves invoke as an
            // exception.
            return ResponseMessage("GET_STATE" + requestMessage.id!!, error = throwable)
        }
    }
}
