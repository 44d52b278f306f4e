/*
 * Handles a set-state-encrypted request: the JSON parameters are decoded into a RequestBus, its
 * idState and state go to setStateEncrypted on the app management, and the returned status becomes
 * a reply whose id is SET_STATE_ENCRYPTED followed by the request id. A true status gives the
 * boolean as a JSON body, and a false one gives an error holding the response message. Failures
 * while building the call are returned as a Single already holding an error reply.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class SetStateEncryptedHandler(private val appManagementBus: AppManagementBus) :
    Function1<RequestMessage, Single<ResponseMessage>> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        try {
            // Missing or undecodable parameters fall back to an empty request
            val request = try {
                // Unknown fields in the parameters are skipped rather than failing the decode.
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
                RequestBus()
            }

            println("llegando a SET_STATE_ENCRYPTED dentro de subscribe")
            println("ya imprimi parametros")

            // A null appManagement makes the !! throw, and the outer catch turns that into an
            // error reply.
            return appManagementBus.appManagement!!.setStateEncrypted(request.idState, request.state)
                .map { response ->
                    println("tengo una respuesta SET_STATE_ENCRYPTED dentro del Single: ")
                    println("SET_STATE_ENCRYPTED dentro del Single: serializo respuesta ")
                    // Catches failures from booleanToJson so that each emitted item is still a
                    // ResponseMessage.
                    try {
                        if (response.status) {
                            return@map ResponseMessage(
                                "SET_STATE_ENCRYPTED" + requestMessage.id!!,
                                body = appManagementBus.jsonDeserializerService.booleanToJson(response.status)
                            )
                        } else {
                            // Like the other replies here, a false status is answered with the
                            // prefixed request id.
                            return@map ResponseMessage(
                                "SET_STATE_ENCRYPTED" + requestMessage.id!!, error = Throwable(response.message)
                            )
                        }
                    } catch (throwable: Throwable) {
                        return@map ResponseMessage("SET_STATE_ENCRYPTED" + requestMessage.id!!, error = throwable)
                    }
                }.toSingle()

        } catch (throwable: Throwable) {
            // If the request id is null, this !! throws as well and the exception leaves invoke.
            return Single(
                ResponseMessage("SET_STATE_ENCRYPTED" + requestMessage.id!!, error = throwable)
            )
        }
    }
}
