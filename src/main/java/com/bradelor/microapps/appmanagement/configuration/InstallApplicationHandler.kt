/*
 * Installs an application for a user by decoding the JSON parameters into a RequestBus and passing
 * its userId and idApp to the app-management service. A true status becomes a success response
 * holding that status as JSON. A false status becomes an error response built from the result's
 * message. Unlike the other handlers shown, undecodable parameters are not replaced by defaults;
 * instead they end the request with an error response. Response ids are INSTALL_APPLICATION plus
 * the request id.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class InstallApplicationHandler(
        private val appManagementBus: AppManagementBus,
) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            var json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }
            val json_string: String? = requestMessage.parameters
            var requestInstallApp: RequestBus
            try {
                // Null or malformed parameters throw here and are rethrown, so the outer catch
                // answers with an error response and no installation is attempted.
                requestInstallApp = json.decodeFromString<RequestBus>(json_string!!)
            } catch (e:Exception){
                throw e
            }
            appManagementBus.appManagement!!.installApplication(
                    requestInstallApp.userId,
                    requestInstallApp.idApp

            )
                    .map {
                        try {
                            // Only the status flag decides success; the result's message is read
                            // only when the status is false.
                            if(it.status){
                                ResponseMessage(
                                        id = "INSTALL_APPLICATION${requestMessage.id!!}",
                                        message = appManagementBus.jsonDeserializerService.booleanToJson(it.status)
                                )
                            } else{
                                ResponseMessage(
                                        id = "INSTALL_APPLICATION${requestMessage.id!!}",
                                        error = Throwable(it.message)
                                )
                            }
                        } catch (e: Throwable) {
                            // Failures while serializing the status or reading the request id
                            // become error responses inside the stream.
                            ResponseMessage(
                                    id = "INSTALL_APPLICATION${requestMessage.id!!}",
                                    error = e
                            )
                        }
                    }
                    .toSingle()
        } catch (e: Throwable) {
            // Decoding failures rethrown above, and any other failure before the chain is built,
            // arrive here and become an already-resolved error Single.
            Single(ResponseMessage(
                    id = "INSTALL_APPLICATION${requestMessage.id!!}",
                    error = e
            )
            )
        }
    }
}
