/*
 * Sends the install request for one username: a RequestBus of that id, empty proxy fields and the
 * micro-app id is serialised to JSON, wrapped in a RequestMessage with a fresh UUID, published as
 * INSTALL_APPLICATION and mapped to its success flag.
 */
package com.bradelor.microapps

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.Source
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class InstallApplicationRequestSender(
    private val microAppId: String
) : (String) -> Source<Boolean> {
    override fun invoke(id: String): Source<Boolean> {
        println("--keydokid==$id")
        // Both proxy values are null here, so orEmpty sends empty strings for them.
        val proxy: String? = null
        val proxyPort: String? = null
        id.let {
            val data = RequestBus(
                id,
                proxy.orEmpty(),
                proxyPort.orEmpty(),
                microAppId
            )
            val json = Json.encodeToString(data)
            val requestMessage = RequestMessage(SDKClaroApi.getUUID(), "", json)

            return Bus.publishAsync("INSTALL_APPLICATION", requestMessage)!!
                .flatMap(InstallApplicationInstallMapper(requestMessage))
        }
    }
}
