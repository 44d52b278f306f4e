/*
 * Answers an OPEN_MICROFRONT_HASH bus request. The JSON parameters are decoded into a RequestBus,
 * its idApp is passed to appManagement.openMicroFrontHash, and the result is serialized by
 * responseBooleanToJsonHash. Exceptions thrown while preparing the call or mapping its result
 * become a ResponseMessage carrying the error, not a failed Single.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

internal class OpenMicroFrontHashRequestHandler(
    private val appManagementBus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {

        return try {

            val parameters = requestMessage.parameters

            // A default request is kept when parameters are null or fail to decode, so idApp then
            // has its default value.
            var requestBus: RequestBus = RequestBus()
            if (parameters != null) {
                try {

                    val decodeJson = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false
                    }
                    requestBus = decodeJson.decodeFromString(serializer<RequestBus>(), parameters)
                } catch (e: Exception) {
                    // malformed parameters fall back to an empty request
                }
            }
            val requestBusValue: RequestBus = requestBus


            appManagementBus.appManagement!!.openMicroFrontHash(
                requestBusValue.idApp
            )
                .map<ResponseMessage> { responseFlowable ->
                    try {

                        // The id is the request id appended to the prefix; for example, id 7 gives
                        // OPEN_MICROFRONT_HASH7, and a null id is appended as the text null.
                        ResponseMessage(
                            "OPEN_MICROFRONT_HASH" + requestMessage.id,
                            appManagementBus.jsonDeserializerService.responseBooleanToJsonHash(responseFlowable), null
                        )
                    } catch (e: Throwable) {
                        ResponseMessage("OPEN_MICROFRONT_HASH" + requestMessage.id, null, e)
                    }

                }.toSingle()
        } catch (e: Throwable) {
            // In this outer path the id is force-unwrapped, unlike in the mapping above.
            Single(ResponseMessage("OPEN_MICROFRONT_HASH" + requestMessage.id!!, null, e))
        }
    }
}
