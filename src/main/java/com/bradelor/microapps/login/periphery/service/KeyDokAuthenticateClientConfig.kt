/*
 * When applied to an HttpClientConfig, installs JSON serialization and logging on the client being
 * built.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import kotlinx.serialization.json.Json

object KeyDokAuthenticateClientConfig: (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {

        config.install(JsonFeature) {
            // Unknown keys are ignored and lenient parsing is allowed, so responses with extra or
            // loosely formatted fields still deserialize; default values are written when
            // encoding.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = true
            }
            serializer = KotlinxSerializer(json)
        }
        config.install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    // Log output is discarded
                }
            }
            // LogLevel.ALL still produces messages, but the logger above discards them.
            level = LogLevel.ALL
        }
    }
}
