/*
 * Handles requests for exposed functionalities: the decoded parameters supply the functionality id
 * and the app id to appManagement.getExposedFunctionalities, and ExposedFunctionalitiesResponse
 * maps the resulting app list into the Single's response. Unlike the close handler, responses
 * reuse the request id unchanged, with no prefix.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ExposedFunctionalitiesHandler(
    val bus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> = try {
        // Missing or unparsable parameters fall back to an empty RequestBus
        val requestBus =
            try {
                requestMessage.parameters
                    ?.let {
                        // A new lenient Json is built per call, and unknown keys are ignored, so
                        // only the fields RequestBus declares are read.
                        Json {
                            ignoreUnknownKeys = true
                            isLenient = true
                            useArrayPolymorphism = false
                        }.decodeFromString<RequestBus>(it)
                    }
            } catch (e: Exception) {
                null
            } ?: RequestBus()
        bus.appManagement!!
            .getExposedFunctionalities(
                requestBus.idExposedFunctionalities,
                requestBus.idApp
            )
            .map(ExposedFunctionalitiesResponse(this, requestMessage))
            .toSingle()
    } catch (e: Throwable) {
        // Errors raised before the chain exists, such as a null appManagement, are returned at
        // once as an error response.
        Single(
            ResponseMessage(
                requestMessage.id!!,
                null,
                e
            )
        )
    }
}
