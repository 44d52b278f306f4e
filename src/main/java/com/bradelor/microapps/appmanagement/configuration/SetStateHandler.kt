/*
 * Handles a set-state request by decoding the JSON parameters into a RequestBus, passing its
 * idState and state to setState on the app management, and mapping the returned status into a
 * reply whose id is SET_STATE followed by the request id. True gives the boolean as a JSON body,
 * and false gives an error carrying the response message. Setup failures come back as a Single
 * already holding an error reply.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class SetStateHandler(private val appManagementBus: AppManagementBus) :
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
                // Any decode exception is swallowed, so setState is still called, with the default
                // RequestBus values.
                RequestBus()
            }

            return appManagementBus.appManagement!!.setState(request.idState, request.state)
                .map { response ->
                    try {
                        // For request id 9 and status true, the reply is SET_STATE9 with
                        // booleanToJson(true) as its body.
                        if (response.status) {
                            return@map ResponseMessage(
                                "SET_STATE" + requestMessage.id!!,
                                body = appManagementBus.jsonDeserializerService.booleanToJson(response.status)
                            )
                        } else {
                            return@map ResponseMessage(
                                "SET_STATE" + requestMessage.id!!, error = Throwable(response.message)
                            )
                        }
                    } catch (throwable: Throwable) {
                        return@map ResponseMessage("SET_STATE" + requestMessage.id!!, error = throwable)
                    }
                }.toSingle()


        } catch (throwable: Throwable) {
            // Covers a null appManagement or any other failure before the chain is built.
            return Single(
                ResponseMessage("SET_STATE" + requestMessage.id!!, error = throwable)
            )
        }
    }
}
