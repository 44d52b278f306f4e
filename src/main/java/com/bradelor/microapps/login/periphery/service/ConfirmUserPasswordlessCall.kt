/*
 * Posts a JSON body to a URL held in a shared reference, with bundle-version and API-key headers,
 * and reports the outcome through a cold emitter. A successful response becomes token data. HTTP
 * error responses and other failures are each turned into an emitted error and are not rethrown.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.ConfirmUserPasswordlessDataChild
import com.bradelor.microapps.login.model.TokenDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlin.jvm.internal.Ref

internal class ConfirmUserPasswordlessCall(
    private val service: KeyDokAuthenticateService,
    private val uri: Ref.ObjectRef<*>,
    private val json: String,
    private val bundleVersion: String,
    private val subject: ColdEmitter<TokenData>
) {
    suspend operator fun invoke() {
        try {
            // The type argument on post makes the client decode the response body into
            // ConfirmUserPasswordlessDataChild, and uri.element must hold a String or the cast
            // fails into the generic catch.
            val responseMessage = service.client.post<ConfirmUserPasswordlessDataChild> {
                url(uri.element as String)
                body = TextContent(json, ContentType.Application.Json)
                this.header("bv", bundleVersion)
                this.header("x-api-key", service.passwordlessApiConf.apiKey)
            }

            // Absent fields become empty strings or 0, so a response without expires_in still
            // emits tokens with an expiry of 0.
            subject.next(TokenDataChild(responseMessage.access_token ?: "",
                    responseMessage.expires_in?.toInt() ?: 0,
                    responseMessage.id_token ?: "",
                    responseMessage.refresh_token ?: "",
                    responseMessage.token_type ?: ""))
        } catch (e: ResponseException) {
            val responseMessage = e.response.readText(Charsets.UTF_8)
            // A body containing "html>" is treated as a served page rather than an API error, so a
            // fixed connectivity message is emitted.
            if (responseMessage.contains("html>")) {
                subject.emitError(
                        Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            } else {
                with(service) {
                    // Other error bodies pass through the service's processResponseMessage and
                    // then NewLoginBadResponseManager.getCause to produce the error text.
                    val cause =
                            NewLoginBadResponseManager.getCause(processResponseMessage(responseMessage))
                    subject.emitError(Throwable(cause))
                }
            }
        } catch (e: Throwable) {
            // Non-HTTP failures are sorted by their string form: offline and unresolved-host
            // errors share one JSON-shaped message, and anything else gets a generic one.
            if (e.toString().contains("The Internet connection appears to be offline.")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            } else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            } else {
                subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
            }
        }
    }
}
