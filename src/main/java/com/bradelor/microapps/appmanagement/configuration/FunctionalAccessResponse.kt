/*
 * Converts the ResponseBoolean from a functional access check into a bus response keyed by the
 * unchanged request id.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

class FunctionalAccessResponse(
    private val handler: FunctionalAccessHandler,
    private val requestMessage: RequestMessage
) :
    (ResponseBoolean) -> ResponseMessage {

    override fun invoke(result: ResponseBoolean): ResponseMessage = try {
        if (result.status) {
            ResponseMessage(
                requestMessage.id!!,
                handler.bus.jsonDeserializerService.booleanToJson(result.status),
                null
            )
        } else {
            // Denied access is reported as an error carrying the result's message, not as a false
            // body; only a granted check serializes the status, which is then always true.
            ResponseMessage(
                requestMessage.id!!,
                null,
                Throwable(result.message)
            )
        }
    } catch (e: Throwable) {
        ResponseMessage(
            requestMessage.id!!,
            null,
            e
        )
    }
}
