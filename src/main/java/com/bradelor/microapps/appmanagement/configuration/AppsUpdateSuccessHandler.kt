package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

/**
 * Completes the IS_APPS_UPDATE request once the bus has dispatched it; the response is ignored.
 */
internal class AppsUpdateSuccessHandler(private val message: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        message.complete()
    }
}
