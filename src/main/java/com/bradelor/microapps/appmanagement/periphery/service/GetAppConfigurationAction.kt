/*
 * Invoking the action starts a GlobalScope coroutine that issues a GET to uri with the API key and
 * bearer token headers, decodes a DataConfiguration, moves the envelope's hash onto its data and
 * emits that data. Any failure emits a default ConfigurationImpl instead, so subscribers still
 * receive a value.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.ConfigurationImpl
import com.bradelor.microapps.appmanagement.adapter.DataConfiguration
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private class GetAppConfigurationAction(
    private val service: KeyDokService,
    private val apiKey: String,
    private val token: String,
    private val uri: String,
    private val emitter: ColdEmitter<Configuration>
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the result arrives later only through the emitter.
        GlobalScope.launch {
            try {
                val result = service.client.get<DataConfiguration> {
                    header("x-api-key", apiKey)
                    header("Authorization", "Bearer $token")
                    url(uri)
                }.run {
                    // the configuration data carries the hash of its envelope
                    data?.apply {
                        this.hash = this@run.hash
                    }
                }
                // If the envelope has no data, result is null and !! throws, which the catch turns
                // into the fallback emission.
                emitter.next(result!!)
            } catch (e: Throwable) {
                // Throwable is caught, so network, decoding and null-data failures all emit the
                // fallback; only the message is printed.
                println(e.message)
                emitter.next(ConfigurationImpl())
            }
        }
    }
}
