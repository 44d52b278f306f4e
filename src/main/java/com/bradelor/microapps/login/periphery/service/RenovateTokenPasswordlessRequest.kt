/*
 * Sends one POST carrying a prebuilt JSON string to uri through the service's client, and reports
 * the outcome only through a ColdEmitter: a decoded TokenDataChild via next and failures via
 * emitError. HTTP error responses are read as text and mapped through the service and
 * NewLoginBadResponseManager, while other throwables are sorted by their string form. run must be
 * called from a coroutine.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.TokenDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

internal class RenovateTokenPasswordlessRequest(
    private val service: KeyDokAuthenticateService,
    private val uri: String,
    private val json: String,
    private val bundleVersion: String,
    private val subject: ColdEmitter<TokenData>
) {
    suspend fun run() {

        try {
            val response: TokenDataChild =
                service.client.request<TokenDataChild> {
                    method = HttpMethod.Post

                    // Default target, overridden by url(uri) below
                    url("http", "localhost", 0, "/")

                    body = EmptyContent

                    url(uri)

                    // Replaces EmptyContent, so the JSON string is sent unchanged as
                    // application/json.
                    body = TextContent(json, ContentType.Application.Json)

                    header("bv", bundleVersion)

                    header("x-api-key", service.claroIdApiConf.apiKey)
                }

            subject.next(response)

        } catch (cause: ResponseException) {
            val msg = cause.response.readText(Charsets.UTF_8)

            // A body containing "html>" counts as an outage and is not parsed; this message is
            // plain text, unlike the JSON-wrapped messages below.
            if (msg.contains("html>")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                return
            }

            // The service extracts a message from the body, and NewLoginBadResponseManager turns
            // it into the emitted error text.
            val message = service.processResponseMessage(msg)

            val cause = NewLoginBadResponseManager.getCause(message)

            subject.emitError(Throwable(cause))
        } catch (e: Throwable) {
            // Connectivity errors are detected only by a substring match on toString(), and both
            // cases emit the same message.
            if (e.toString().contains("The Internet connection appears to be offline.")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            } else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            } else {
                // Any other throwable becomes an unknown error, and the original cause is not
                // attached.
                subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
            }
        }
    }
}
