/*
 * Answers a basic-configuration request by decoding the JSON parameters into a RequestBus, asking
 * the app-management service for that app's configuration, and mapping the result to a single
 * ResponseMessage. Each response id is GET_BASIC_CONFIGURATION plus the request id, so request 42
 * is answered as GET_BASIC_CONFIGURATION42. Failures come back as error responses inside the
 * Single instead of being thrown.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class BasicConfigurationHandler(
        private val appManagementBus: AppManagementBus,
) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            // Lenient parsing that skips unknown keys lets callers send extra fields without
            // breaking decoding.
            var json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }
            val json_string: String? = requestMessage.parameters
            var requestBasic: RequestBus
            try {
                requestBasic = json.decodeFromString<RequestBus>(json_string!!)
            } catch (e:Exception){
                // Null or malformed parameters fall back to a default RequestBus, so the lookup
                // still runs with its default idApp.
                requestBasic = RequestBus()
            }
            appManagementBus.appManagement!!.getBasicConfiguration(
                    requestBasic.idApp

            )
                    .map {
                        try {
                            // A null or empty message on the result means success; any text there
                            // is taken as the failure reason.
                            if(it.message.isNullOrEmpty()){
                                ResponseMessage(
                                        id = "GET_BASIC_CONFIGURATION${requestMessage.id!!}",
                                        message = appManagementBus.jsonDeserializerService.basicConfigurationToJson(it)
                                )
                            } else{
                                ResponseMessage(
                                        id = "GET_BASIC_CONFIGURATION${requestMessage.id!!}",
                                        error = Throwable(it.message)
                                )
                            }
                        } catch (e: Throwable) {
                            ResponseMessage(
                                    id = "GET_BASIC_CONFIGURATION${requestMessage.id!!}",
                                    error = e
                            )
                        }
                    }
                    .toSingle()
        } catch (e: Throwable) {
            // Reached when something before the reactive chain throws, such as a null
            // appManagement; the error is wrapped in an already-resolved Single.
            Single(ResponseMessage(
                    id = "GET_BASIC_CONFIGURATION${requestMessage.id!!}",
                    error = e
            )
            )
        }
    }
}
