/*
 * Answers a GET_APPLICATIONS bus request. It decodes the request's JSON parameters into a
 * RequestBus and asks appManagementBus for the application list. Once that list arrives, it
 * publishes an IS_APPS_UPDATE request without awaiting a reply and returns the list as JSON.
 * Exceptions thrown while preparing the call or mapping its result become a ResponseMessage that
 * carries the error. The response id is the request id prefixed with GET_APPLICATIONS.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

internal class GetApplicationsRequestHandler(
    private val appManagementBus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {

        return try {
            println("GET_APPLICATIONS Log")

            val parameters = requestMessage.parameters

            // Starting from a default RequestBus means null or undecodable parameters still lead
            // to a call, made with the default fields.
            var requestBus: RequestBus = RequestBus()
            if (parameters != null) {
                try {

                    // Unknown keys are skipped and loose JSON syntax is accepted, so callers may
                    // send extra fields.
                    val decodeJson = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false
                    }
                    requestBus = decodeJson.decodeFromString(serializer<RequestBus>(), parameters)
                } catch (e: Exception) {
                    // malformed parameters fall back to an empty request
                }
            }
            val requestBusValue: RequestBus = requestBus

            // The third argument is a fixed true, and the other five come from the decoded
            // request.
            appManagementBus.appManagement!!.getApplications(
                requestBusValue.userId,
                requestBusValue.organizationId,
                true,
                requestBusValue.bundleVersion,
                requestBusValue.so,
                requestBusValue.bundleId
            )
                .map<ResponseMessage> { responseFlowable ->
                    try {
                        // Without a bundleVersion, only userId and organizationId are sent; with
                        // one, bundleVersion and so are added. For example, userId u1 and
                        // organizationId o2 with no version give
                        // {"userId":"u1","organizationId":"o2"}.
                        val initialParam =
                            if (requestBusValue.bundleVersion == null) """{  "userId":"${requestBusValue.userId}",  "organizationId":"${requestBusValue.organizationId}"}""" else """{  "userId":"${requestBusValue.userId}",  "organizationId":"${requestBusValue.organizationId}",  "bundleVersion":"${requestBusValue.bundleVersion}", "so":"${requestBusValue.so}"}"""
                        val message = RequestMessage(
                            "IS_APPS_UPDATE",
                            "",
                            initialParam
                        )
                        // The publish result goes to an AppsUpdateSuccessHandler bound to the same
                        // message, with message.complete() as the second callback. The response
                        // built below does not wait for it.
                        Bus.publishAsyncWithoutResponse<ResponseMessage>("IS_APPS_UPDATE", message)!!
                            .subscribe(
                                NextTerminalObserver(AppsUpdateSuccessHandler(message)) { message.complete() })


                        // The application list is serialized by the shared
                        // jsonDeserializerService.
                        ResponseMessage(
                            "GET_APPLICATIONS" + requestMessage.id!!,
                            appManagementBus.jsonDeserializerService.appListToJson(responseFlowable), null
                        )

                    } catch (e: Throwable) {
                        ResponseMessage("GET_APPLICATIONS" + requestMessage.id!!, null, e)
                    }

                }.toSingle()
        } catch (e: Throwable) {
            Single(ResponseMessage("GET_APPLICATIONS" + requestMessage.id!!, null, e))
        }
    }
}
