/*
 * Answers a bus request for the application list. It decodes the message's JSON parameters into a
 * RequestBus and passes its userId, organizationId, bundleVersion, so and bundleId to
 * getApplications on the shared appManagement service. The result is mapped through
 * AppsUpdateResponse, built from this handler and the original message, into a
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
internal class GetApplicationsHandler(
    val appManagementBus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            val parameters = requestMessage.parameters
            // Absent parameters, or any Exception while decoding them, give a default RequestBus,
            // so the service call still runs instead of failing.
            val request: RequestBus = if(parameters != null){
                try{
                    // A new Json instance is built on each call; ignoreUnknownKeys lets extra keys
                    // in the parameters pass without error.
                    Json(builderAction = GetApplicationsJsonSettings(true, true, false))
                        .decodeFromString(serializer<RequestBus>(), parameters)
                }catch (ex: Exception){
                    RequestBus()
                }
            }else{
                RequestBus()
            }

            appManagementBus
                .appManagement!!
                .getApplications(
                    request.userId,
                    request.organizationId,
                    false,
                    request.bundleVersion,
                    request.so,
                    request.bundleId
                )
                .map(
                    AppsUpdateResponse(
                        this,
                        requestMessage
                    )
                )
                .toSingle()
        }catch (ex: Throwable){
            // Any throwable, including a null appManagement at !!, becomes one error reply whose
            // id is IS_APPS_UPDATE plus the request id, so id 7 answers as IS_APPS_UPDATE7.
            Single(ResponseMessage("IS_APPS_UPDATE" + requestMessage.id!!, error = ex))
        }
    }
}
