/*
 * Maps the app list returned for exposed functionalities into a bus response under the unchanged
 * request id, with the list serialized to JSON through the handler's bus.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

class ExposedFunctionalitiesResponse(
    private val handler: ExposedFunctionalitiesHandler,
    private val requestMessage: RequestMessage
) :
    (List<App>) -> ResponseMessage {

    override fun invoke(appList: List<App>): ResponseMessage = try {
        ResponseMessage(
            requestMessage.id!!,
            handler.bus.jsonDeserializerService.appListToJson(appList),
            null
        )
    } catch (e: Throwable) {
        // Serialization errors are sent back as the response's error rather than thrown to the
        // caller.
        ResponseMessage(
            requestMessage.id!!,
            null,
            e
        )
    }
}
