/*
 * Sends a forgot-password request and reports the outcome through the given emitter. It posts the
 * prepared JSON with an API key header to the URL held in the shared reference. It decodes the
 * reply into a ForgotPasswordResponseChild and passes it to next. Failures become emitError calls
 * with user-facing Spanish messages.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.ForgotPasswordResponse
import com.bradelor.microapps.login.model.ForgotPasswordResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class ForgotPasswordRequest(
    private val service: KeyDokAuthenticateService,
    private val uri: Ref.ObjectRef<String>,
    private val requestJson: String,
    private val subject: ColdEmitter<ForgotPasswordResponse>
) {
    suspend operator fun invoke() {
        try {
            val token: String = service.client.post<String> {
                // The reference is read when the request runs, so a URL set on it after
                // construction is the one used.
                url(uri.element)
                body = TextContent(requestJson, ContentType.Application.Json)
                header("x-api-key", service.claroIdApiConf.apiKey)
            }

            var newLoginToken = ForgotPasswordResponseChild()
            try {
                // Unknown keys are ignored, so extra fields in the reply do not make decoding
                // fail.
                newLoginToken = Json { ignoreUnknownKeys = true }
                    .decodeFromString(serializer<ForgotPasswordResponseChild>(), token)
            } catch (error: java.lang.Exception) {
                // An unparseable body is reported as an empty response
            }
            subject.next(newLoginToken)

        } catch (error: ResponseException) {
            // An error body containing an HTML tag is treated as an unreachable server, not as an
            // API error message.
            val message = error.response.readText(Charsets.UTF_8)
            if (message.contains("html>")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                return
            }
            // Any other error body is turned into a cause text by the service and the bad-response
            // manager.
            val response = service.processResponseMessage(message)
            val cause = NewLoginBadResponseManager.getCause(response)
            subject.emitError(Throwable(cause))
        } catch (error: Throwable) {
            // Non-HTTP failures are told apart only by text in the exception's string form, and
            // any that match neither check get the generic unknown-error message.
            if (error.toString().contains("The Internet connection appears to be offline.")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
                return
            }

            if (error.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
                return
            }

            subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        }
    }
}
