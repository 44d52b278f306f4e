/*
 * Maps a list of apps to a bus response whose id is IS_APPS_UPDATE followed by the request id, and
 * whose body is the list serialized through the handler's bus.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class AppsUpdateResponse(
    private val handler: GetApplicationsHandler,
    private val requestMessage: RequestMessage
) : (List<App>) -> ResponseMessage {

    override fun invoke(appList: List<App>): ResponseMessage = try {
        ResponseMessage(
            "IS_APPS_UPDATE" + (requestMessage.id!!),
            handler.appManagementBus.jsonDeserializerService.appListToJson(appList),
            null
        )
    } catch (e: Throwable) {
        // Serialization failures come back as the response's error, while a null request id throws
        // again here and leaves the function.
        ResponseMessage(
            "IS_APPS_UPDATE" + (requestMessage.id!!),
            null,
            e
        )
    }
}
