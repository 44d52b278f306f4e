/*
 * Answers a get-all-applications request by reading optional parameters into a RequestBus and
 * choosing one of two service queries. With no user id it queries by organization and bundle
 * version, and otherwise by user and organization. Either app list is serialized into a
 * ResponseMessage keyed "GET_ALL_APPLICATIONS" plus the request id. Any synchronous failure
 * becomes an error response wrapped directly in Single.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class GetAllApplicationsHandler(
        private val bus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            // Starts from the no-argument RequestBus so that missing or unparsable parameters
            // still reach a query, using its default fields.
            var requestBus = RequestBus()

            requestMessage.parameters?.let {

                    try {

                            // Unknown keys are skipped and lenient syntax is accepted, so extra
                            // fields sent by the caller do not fail the parse.
                            val json = Json {
                                this.ignoreUnknownKeys = true
                                this.isLenient = true
                                this.useArrayPolymorphism = false
                            }

                            // Any exception from decoding is swallowed, and the default RequestBus
                            // stays in place.
                            requestBus = json.decodeFromString(serializer<RequestBus>(), it)

                    } catch (e: Exception) {
                    }



            }
            // Only an empty user id selects the organization query, so a blank id such as " " is
            // not empty and goes to the user query.
            if (requestBus.userId.isEmpty() && requestBus.userId.isNullOrBlank()) {


                bus.appManagement!!.getAllApplicationsByOrganizationId(requestBus.organizationId, requestBus.bundleVersion)
                        .map { appList ->
                            try {
                                // The payload is the app list as JSON, and a throw during that
                                // conversion becomes an error response with the same key.
                                ResponseMessage(
                                        "GET_ALL_APPLICATIONS${requestMessage.id!!}",
                                        bus.jsonDeserializerService.appListToJson(appList),
                                        null
                                )
                            } catch (e: Throwable) {
                                ResponseMessage(
                                        "GET_ALL_APPLICATIONS${requestMessage.id!!}",
                                        null,
                                        e
                                )
                            }
                        }
                        .toSingle()

            } else {

                bus.appManagement!!.getAllApplications(
                        requestBus.userId,
                        requestBus.organizationId)
                        .map { appList ->
                            try {
                                ResponseMessage(
                                        "GET_ALL_APPLICATIONS${requestMessage.id!!}",
                                        bus.jsonDeserializerService.appListToJson(appList),
                                        null
                                )
                            } catch (e: Throwable) {
                                ResponseMessage(
                                        "GET_ALL_APPLICATIONS${requestMessage.id!!}",
                                        null,
                                        e
                                )
                            }
                        }
                        .toSingle()

            }

        } catch (e: Throwable) {
            Single(
                    ResponseMessage(
                            "GET_ALL_APPLICATIONS${requestMessage.id!!}",
                            null,
                            e

                    )
            )
        }
    }
}
