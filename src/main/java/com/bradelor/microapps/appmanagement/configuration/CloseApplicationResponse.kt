/*
 * Converts the ResponseBoolean from closing an app into a bus response whose id is
 * CLOSE_APPLICATION followed by the request id.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

class CloseApplicationResponse(
    private val handler: CloseApplicationHandler,
    private val requestMessage: RequestMessage
) :
    (ResponseBoolean) -> ResponseMessage {

    override fun invoke(result: ResponseBoolean): ResponseMessage = try {
        // A true status is sent as its JSON boolean, while a false status becomes an error built
        // from the result's message, so callers see a refusal only through the error field.
        if (result.status) {
            ResponseMessage(
                "CLOSE_APPLICATION" + (requestMessage.id!!),
                handler.bus.jsonDeserializerService.booleanToJson(result.status),
                null
            )
        } else {
            ResponseMessage(
                "CLOSE_APPLICATION" + (requestMessage.id!!),
                null,
                Throwable(result.message)
            )
        }
    } catch (e: Throwable) {
        ResponseMessage(
            "CLOSE_APPLICATION" + (requestMessage.id!!),
            null,
            e
        )
    }
}
