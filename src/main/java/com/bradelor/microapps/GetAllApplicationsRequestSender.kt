/*
 * Turns the user name from the user-info step into a GET_ALL_APPLICATIONS bus request and returns
 * a source of that request's result string. The JSON body always carries the organization ID and
 * bundle version, and adds the user ID only for a non-empty name.
 */
package com.bradelor.microapps

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.Source
import kotlinx.serialization.json.Json

internal class GetAllApplicationsRequestSender(
    private val organizationID: String,
    private val bundleVersion: String,
) : (String) -> Source<String> {
    override fun invoke(it: String): Source<String> {
        println("--keydokid==$it")
        // an empty user name leaves keyDokID at its default
        val body = if (it.isEmpty()) {
            RequestBus(
                organizationId = organizationID,
                bundleVersion = bundleVersion,
            )
        } else {
            RequestBus(
                userId = it,
                organizationId = organizationID,
                bundleVersion = bundleVersion,
            )
        }
        // Each request gets a fresh UUID, and its payload is the serialized RequestBus.
        val requestMessage = RequestMessage(
            SDKClaroApi.getUUID(),
            "",
            Json.encodeToString(RequestBus.serializer(), body)
        )
        // The response mapper completes this new request message, which is separate from the
        // user-info one.
        return Bus.publishAsync("GET_ALL_APPLICATIONS", requestMessage)!!.flatMap(
            GetAllApplicationsResponseMapper(requestMessage)
        )
    }

}
