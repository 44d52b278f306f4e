/*
 * Configures a Ktor HttpClient, when passed as its config block, to decode JSON with
 * kotlinx.serialization and to print network logging to standard output.
 */
package com.bradelor.microapps.corefunctionality.configuration

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import kotlinx.serialization.json.Json

object CoreFunctionalityHttpClientSetup : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(JsonFeature) {
            serializer = KotlinxSerializer(
                Json {
                    // Response fields with no matching property are skipped rather than failing
                    // deserialization.
                    ignoreUnknownKeys = true
                }
            )
        }
        config.install(Logging) {
            logger = object : Logger{
                override fun log(message: String) {
                    println("Network $message")
                }
            }
            // INFO logs summary lines without headers or bodies.
            level = LogLevel.INFO
        }
    }

}
