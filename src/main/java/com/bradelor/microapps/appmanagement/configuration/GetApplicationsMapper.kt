/*
 * Turns a ResponseBoolean into a ResponseMessage keyed by the original request id. A true status
 * becomes the JSON form of that boolean from jsonDeserializerService, and a false status becomes
 * an error wrapping result.message.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

@Suppress(names = ["unused"])
internal class GetApplicationsMapper(
    private val handler: GetApplicationsHandler,
    private val requestMessage: RequestMessage
): (ResponseBoolean) -> ResponseMessage {
    override fun invoke(result: ResponseBoolean) = try {
        if(result.status)
            ResponseMessage(
                requestMessage.id!!,
                handler.appManagementBus.jsonDeserializerService.booleanToJson(result.status)
            )
        else
            ResponseMessage(requestMessage.id!!, error = Throwable(result.message))
    }catch (ex: Throwable){
        ResponseMessage(requestMessage.id!!, error = ex)
    }
}
