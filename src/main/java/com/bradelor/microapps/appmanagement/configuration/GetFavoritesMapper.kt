/*
 * Turns a list of records into a GET_FAVORITES response for one request, serializing it through
 * the handler's bus. A failure during serialization is returned as an error response with the same
 * key instead of being thrown.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

class GetFavoritesMapper(
        private val handler: GetFavoritesHandler,
        private val requestMessage: RequestMessage
) : (List<RecordMA>) -> ResponseMessage {

    override fun invoke(result: List<RecordMA>): ResponseMessage {
        return try {
            ResponseMessage(
                    "GET_FAVORITES${requestMessage.id!!}",
                    handler.bus.jsonDeserializerService.recordListToJson( result),
                    null
            )
        } catch (e: Throwable) {
            // The payload is null, and the caught throwable is carried as the error.
            ResponseMessage(
                    "GET_FAVORITES${requestMessage.id!!}",
                    null,
                    e
            )
        }
    }
}
