/*
 * Serializes the RecordMA list returned by getRecent into a JSON reply keyed by "GET_RECENT" plus
 * the request id, using the handler's bus for serialization.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

class GetRecentResultMapper(
    private val handler: GetRecentHandler,
    private val requestMessage: RequestMessage): (List<RecordMA>) -> ResponseMessage{
    override fun invoke(result: List<RecordMA>): ResponseMessage {
        return try {
            ResponseMessage("GET_RECENT"+ "${requestMessage.id!!}", handler.bus.jsonDeserializerService.recordListToJson(result), null)
        } catch (e: Throwable) {
            // A serialization failure is still answered under the same id, with the exception in
            // place of the payload.
            ResponseMessage("GET_RECENT"+ "${requestMessage.id!!}", null, e)
        }
    }

}
