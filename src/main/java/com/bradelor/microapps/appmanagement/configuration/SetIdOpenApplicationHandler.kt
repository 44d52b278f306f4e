/*
 * Handles a bus request to set the open id of an application. The JSON parameters are decoded into
 * a RequestBus, whose idApp and idOpen go to setIdOpenApplication. The boolean result is mapped
 * through SetIdOpenApplicationMapper. The decoded request is handed to the mapper as well, because
 * on success the mapper forwards idApp in a follow-up message.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Suppress(names = ["unused"])
internal class SetIdOpenApplicationHandler(
    val appManagementBus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            val parameters = requestMessage.parameters
            // Missing parameters, or a decode failure, leave a default RequestBus, so the service
            // is still called.
            val request: RequestBus = if(parameters != null){
                try{
                    Json(builderAction = SetIdOpenApplicationJsonSettings(true, true, false))
                        .decodeFromString(serializer<RequestBus>(), parameters)
                }catch (ex: Exception){
                    RequestBus()
                }
            }else{
                RequestBus()
            }

            appManagementBus
                .appManagement!!
                .setIdOpenApplication(request.idApp, request.idOpen)
                .map(SetIdOpenApplicationMapper(
                        this,
                        request,
                        requestMessage
                    )
                )
                .toSingle()
        }catch (ex: Throwable){
            // The error reply id is SET_ID_OPEN_APPLICATION plus the request id, the same form the
            // mapper uses for its replies.
            Single(
                ResponseMessage(
                    "SET_ID_OPEN_APPLICATION" +
                            requestMessage.id!!,
                    error = ex
                )
            )
        }
    }
}
