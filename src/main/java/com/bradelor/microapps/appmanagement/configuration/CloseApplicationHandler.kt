/*
 * Handles close-application requests: the parameters are decoded into a RequestBus, its app id is
 * passed to appManagement.closeApplication, and CloseApplicationResponse maps the result into a
 * Single. Failures thrown while building that chain become an immediate Single holding a
 * CLOSE_APPLICATION error response.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CloseApplicationHandler(
    val bus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> = try {

        // Missing or unparsable parameters fall back to an empty RequestBus
        val requestBus =
            try {
                requestMessage.parameters
                    ?.let {
                        // A Json instance is built on every call; unknown keys are skipped and
                        // lenient parsing is on, so extra fields in the parameters do not force
                        // the empty default.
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
            .closeApplication(requestBus.idApp)
            .map(CloseApplicationResponse(this, requestMessage))
            .toSingle()
    } catch (e: Throwable) {
        Single(
            ResponseMessage(
                "CLOSE_APPLICATION" + (requestMessage.id!!),
                null,
                e
            )
        )
    }
}
