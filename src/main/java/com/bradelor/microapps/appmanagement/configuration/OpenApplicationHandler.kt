/*
 * Opens the app named in the request parameters and answers with its configuration as JSON. The
 * parameters are decoded leniently into a RequestBus, and a default RequestBus is used when they
 * are absent or cannot be decoded. When the configuration has an empty idOpen, the serialized
 * configuration is also published asynchronously on "BOOT_INFORMATION" before the reply is built.
 * A successful reply reuses the request id, while an error reply prefixes it with
 * "OPEN_APPLICATION".
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class OpenApplicationHandler(private val appManagementBus: AppManagementBus) :
    (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> = kotlin.runCatching {
        val bus = try {
            val json = requestMessage.parameters
            if (json != null) {
                Json {
                    ignoreUnknownKeys = true; isLenient = true; useArrayPolymorphism = false
                }.decodeFromString<RequestBus>(json)
            } else RequestBus()
        } catch (e: Exception) {
            RequestBus()
        }
        // Result is not used
        if (bus.userId.isEmpty()) bus.userId.isNullOrBlank()
        appManagementBus.appManagement!!.openApplication(bus.idApp)
            .map { configuration ->
                kotlin.runCatching {
                    // The second argument is true only when idOpen is non-empty, which is the case
                    // where no BOOT_INFORMATION message is sent.
                    val response = appManagementBus.jsonDeserializerService
                        .configurationToJson(configuration, configuration.idOpen != "")
                    if (configuration.idOpen == "") {
                        val request2send = RequestMessage(requestMessage.id!!, "", response)
                        // The published request is completed on either a next value or an error,
                        // and the response below is built without waiting for either.
                        Bus.publishAsync("BOOT_INFORMATION", request2send)!!
                            .subscribe(NextTerminalObserver({
                                request2send.complete()
                            }, {
                                request2send.complete()
                            }))
                    }
                    ResponseMessage(requestMessage.id!!, response, null)
                }.getOrElse {
                    ResponseMessage("OPEN_APPLICATION${requestMessage.id!!}", null, it)
                }
            }.toSingle()
    }.getOrElse { ex ->
        Single(ResponseMessage("OPEN_APPLICATION${requestMessage.id!!}", null, ex))
    }
}
