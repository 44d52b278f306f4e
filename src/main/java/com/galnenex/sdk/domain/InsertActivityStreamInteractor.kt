/*
 * Wraps one typing event into a request for VestaRepository by serialising it with Gson. The
 * repository call runs inside interact, which yields a pair of response and exception.
 */
package com.galnenex.sdk.domain

import com.google.gson.Gson
import com.galnenex.sdk.extensions.interact
import com.galnenex.sdk.model.TypingEvent
import com.galnenex.sdk.remote.request.InsertActivityStreamRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import com.galnenex.sdk.repository.VestaRepository

class InsertActivityStreamInteractor(
    private val vestaRepository: VestaRepository,
    private val gson: Gson
) {

    suspend fun insertActivityStream(
        sessionKey: String,
        typingEvent: TypingEvent
    ): Pair<VestaApiServiceResponse?, Exception?> {
        return interact {
            // The event is sent as a one-element list, so the JSON payload is an array such as
            // "[{...}]" rather than a bare object.
            val activityStream: List<TypingEvent> = listOf(typingEvent)
            val activityStreamResponse = gson.toJson(activityStream)
            val request = InsertActivityStreamRequest(sessionKey, activityStreamResponse)
            vestaRepository.insertActivityStream(request)
        }
    }
}
