package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class AppsResponseMapper(private val requestMessage: RequestMessage) : (String) -> ResponseMessage {
    /**
     * Wraps the apps string as the payload under the request's id; if building that response
     * throws, a second response carries the exception instead.
     */
    override fun invoke(apps: String): ResponseMessage = kotlin.runCatching {
        ResponseMessage(requestMessage.id!!, apps, null)
    }.getOrElse {
        ResponseMessage(requestMessage.id!!, null, it)
    }
}
