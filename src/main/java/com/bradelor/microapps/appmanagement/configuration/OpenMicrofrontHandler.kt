/*
 * Handles a bus request to open a micro front. It reads the app id from the request's JSON
 * parameters, asks the app-management instance to open that app, and wraps the boolean result as
 * JSON in a response. Every response id is the request id prefixed with OPEN_MICROFRONT. Failures
 * at each stage become an error response instead of a thrown exception. The request id must be
 * non-null, since every path dereferences it.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class OpenMicrofrontHandler(
    private val appManagementBus: AppManagementBus
) : Function1<RequestMessage, Single<ResponseMessage>> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            // Missing or unparsable parameters fall back to an empty request
            val requestBus = try {
                val parameters = requestMessage.parameters
                if (parameters == null) {
                    RequestBus()
                } else {
                    parameters.parseJsonToClass<RequestBus>()
                }
            } catch (err: Exception) {
                RequestBus()
            }
            // appManagement must already be set; if it is null, the throw lands in the outer catch
            // and comes back as an error response.
            appManagementBus.appManagement!!.openMicroFront(requestBus.idApp).map { result ->
                try {
                    ResponseMessage(id = "OPEN_MICROFRONT" + requestMessage.id!!, data =appManagementBus.jsonDeserializerService.responseBooleanToJson(result))
                } catch (e: Throwable) {
                    ResponseMessage(id = "OPEN_MICROFRONT" + requestMessage.id!!, error = e)
                }
            }.toSingle()
        } catch (error: Throwable) {
            Single(ResponseMessage(id = "OPEN_MICROFRONT" +  requestMessage.id!!, error = error))
        }
    }
}
