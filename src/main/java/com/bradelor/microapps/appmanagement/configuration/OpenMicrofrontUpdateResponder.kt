/*
 * Turns a Boolean update result into a ResponseMessage whose body is "true" or "false" and whose
 * requestId is "OPEN_MICROFRONT_UPDATE" followed by the request id.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class OpenMicrofrontUpdateResponder(private val requestMessage: RequestMessage) : (Boolean) -> ResponseMessage {
    override fun invoke(payload: Boolean): ResponseMessage {
        return try {
            // A null id is concatenated as "null", which gives "OPEN_MICROFRONT_UPDATEnull".
            ResponseMessage(requestId = "OPEN_MICROFRONT_UPDATE" + requestMessage.id, body = payload.toString())
        }catch (exception: Throwable){
            ResponseMessage(requestId = "OPEN_MICROFRONT_UPDATE" + requestMessage.id, body = false.toString(), exception = exception)
        }

    }

}
