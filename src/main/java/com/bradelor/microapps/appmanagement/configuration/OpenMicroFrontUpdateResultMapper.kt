/*
 * Turns a Boolean outcome into an OPEN_MICROFRONT_UPDATE response for the bound request, whose
 * body is the text true or false.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class OpenMicroFrontUpdateResultMapper(
    private val requestMessage: RequestMessage
) : (Boolean) -> ResponseMessage {

    override operator fun invoke(param: Boolean): ResponseMessage {
        return try {

            ResponseMessage(
                "OPEN_MICROFRONT_UPDATE" + requestMessage.id,
                (param).toString()
            )
        } catch (e: Throwable) {
            // On failure, the body falls back to false and the caught error is attached.
            ResponseMessage(
                "OPEN_MICROFRONT_UPDATE" + requestMessage.id,
                "false", e
            )
        }
    }
}
