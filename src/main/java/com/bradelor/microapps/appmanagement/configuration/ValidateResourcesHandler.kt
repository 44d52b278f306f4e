/*
 * Handles a resource validation request: the JSON parameters are decoded into a RequestBus, its
 * idApp and idResources go to validateResources on the app management, and the returned status
 * becomes the reply. Unlike the state handlers, the reply id is the bare request id with no
 * prefix. A true status gives the boolean as a JSON body, and a false one gives an error with the
 * response message.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ValidateResourcesHandler(private val appManagementBus: AppManagementBus) :
    Function1<RequestMessage, Single<ResponseMessage>> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        try {
            // Missing or undecodable parameters fall back to an empty request
            val request = try {
                val mapper = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    this.useArrayPolymorphism = false
                }

                val parameters = requestMessage.parameters

                if (parameters != null) {
                    mapper.decodeFromString<RequestBus>(parameters)
                } else {
                    RequestBus()
                }
            } catch (e: Exception) {
                // Undecodable parameters still lead to a validateResources call, using the default
                // RequestBus values.
                RequestBus()
            }

            return appManagementBus.appManagement!!.validateResources(
                idApp = request.idApp,
                resource = request.idResources
            ).map { response ->
                try {
                    if (response.status) {
                        // For request id abc and status true, the reply id is abc itself and the
                        // body is booleanToJson(true).
                        return@map ResponseMessage(
                            requestMessage.id!!,
                            body = appManagementBus.jsonDeserializerService.booleanToJson(response.status)
                        )
                    } else {
                        return@map ResponseMessage(
                            requestMessage.id!!, error = Throwable(response.message)
                        )
                    }
                } catch (throwable: Throwable) {
                    return@map ResponseMessage(requestMessage.id!!, error = throwable)
                }
            }.toSingle()


        } catch (throwable: Throwable) {
            // Reached when appManagement is null or building the chain throws; a null request id
            // makes this !! throw again.
            return Single(
                ResponseMessage(requestMessage.id!!, error = throwable)
            )
        }
    }
}
