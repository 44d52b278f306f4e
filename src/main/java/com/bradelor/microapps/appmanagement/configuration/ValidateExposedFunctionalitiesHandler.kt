/*
 * Handles a bus request that validates an application's exposed functionalities. It decodes the
 * JSON parameters into a RequestBus, calls validateExposedFunctionalities with idApp and
 * idExposedFunctionalities, and maps the result through validateExposedFunctionalitiesMapper into
 * a Single<ResponseMessage>.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Suppress(names = ["unused"])
internal class ValidateExposedFunctionalitiesHandler(
    val appManagementBus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            val parameters = requestMessage.parameters
            // When parameters are null or any Exception occurs while decoding them, a default
            // RequestBus is used and the service is still called.
            val request: RequestBus = if(parameters != null){
                try{
                    Json(builderAction = ValidateExposedFunctionalitiesJsonSettings(true, true, false))
                        .decodeFromString(serializer<RequestBus>(), parameters)
                }catch (ex: Exception){
                    RequestBus()
                }
            }else{
                RequestBus()
            }

            appManagementBus
                .appManagement!!
                .validateExposedFunctionalities(
                    idApp = request.idApp,
                    idExposedFunctionalities = request.idExposedFunctionalities
                )
                .map(
                    validateExposedFunctionalitiesMapper(
                        this,
                        requestMessage
                    )
                )
                .toSingle()
        }catch (ex: Throwable){
            // Any throwable, including a null appManagement, is wrapped in one error reply that
            // keeps the plain request id.
            Single(ResponseMessage(requestMessage.id!!, error = ex))
        }
    }
}
