/*
 * Converts the ResponseBoolean from removeRecent into a ResponseMessage keyed by "REMOVE_RECENT"
 * plus the request id. It uses the handler's bus to serialize the status to JSON.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

class RemoveRecentResultMapper(
    private val handler: RemoveRecentHandler,
    private val requestMessage: RequestMessage): (ResponseBoolean) -> ResponseMessage{
    override fun invoke(result: ResponseBoolean): ResponseMessage {
        return try {
            if (result.status) {
                return ResponseMessage("REMOVE_RECENT"+ "${requestMessage.id!!}", handler.bus.jsonDeserializerService.booleanToJson(result.status), null)
            }
            // A false status becomes an error reply with a null payload, whose Throwable carries
            // result.message.
            return ResponseMessage("REMOVE_RECENT"+ "${requestMessage.id!!}", null, Throwable(result.message))
        } catch (e: Throwable) {
            // A failure in booleanToJson is answered here under the same id, so the caller still
            // gets a reply for this request.
            ResponseMessage("REMOVE_RECENT"+ "${requestMessage.id!!}", null, e)
        }
    }
}
