/*
 * Handles a bus request that checks an application against a related one. The JSON parameters are
 * decoded into a RequestBus, validateApplicationRelated is called with its idApp and idRelatedApp,
 * and the ResponseBoolean is mapped through validateApplicationRelatedMapper into a
 * Single<ResponseMessage>.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Suppress(names = ["unused"])
internal class ValidateApplicationRelatedHandler(
    val appManagementBus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            val parameters = requestMessage.parameters
            // Null parameters, or input that fails to decode, yield a default RequestBus rather
            // than an error reply.
            val request: RequestBus = if(parameters != null){
                try{
                    Json(builderAction = ValidateApplicationRelatedJsonSettings(true, true, false))
                        .decodeFromString(serializer<RequestBus>(), parameters)
                }catch (ex: Exception){
                    RequestBus()
                }
            }else{
                RequestBus()
            }

            appManagementBus
                .appManagement!!
                .validateApplicationRelated(
                    idApp = request.idApp,
                    idRelatedApp = request.idRelatedApp
                )
                .map(
                    validateApplicationRelatedMapper(
                        this,
                        requestMessage
                    )
                )
                .toSingle()
        }catch (ex: Throwable){
            // A null appManagement or any other throwable gives a single error reply that reuses
            // the request id unchanged, with no topic prefix.
            Single(ResponseMessage(requestMessage.id!!, error = ex))
        }
    }
}
