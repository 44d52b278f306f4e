/*
 * Fetches a configuration from the given URI, sending the API key in a header, and pushes the
 * decoded result into the cold emitter; on any failure the emitter gets an empty configuration
 * instead.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.DataConfigurationBase64Impl
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url

internal suspend fun KeyDokService.fetchConfiguration(uri:String, emitter: ColdEmitter<DataConfigurationBase64Impl>) {
    try {
        // Decoding happens inside get, so a malformed body also ends up in the catch.
        val receive = client.get<DataConfigurationBase64Impl> {
            header("x-api-key", claroIdApiConf.apiKey)
            url(uri)
        }
        emitter.next(
            receive
        )
    }
    catch (err:Throwable){
        // Any request or parsing failure yields an empty configuration
        emitter.next(DataConfigurationBase64Impl("",""))
    }
}
