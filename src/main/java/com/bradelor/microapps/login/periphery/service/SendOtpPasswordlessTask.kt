/*
 * Sends a prebuilt JSON body by POST to the given URI through the service's HTTP client, then
 * reports the outcome on a cold emitter. A decoded response goes to next; every failure becomes an
 * emitted error instead of being thrown. The caller supplies the URI, body, bundle version and
 * emitter, and run must be called from a coroutine.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import com.bradelor.microapps.login.model.CreateUserOtpPasswordlessDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import kotlin.text.Charsets

internal class SendOtpPasswordlessTask(
    private val service: KeyDokAuthenticateService,
    private val uri: String,
    private val json: String,
    private val bundleVersion: String,
    private val subject: ColdEmitter<CreateUserOtpPasswordlessData>
) {
    suspend fun run() {
        try {
            // The body is decoded as CreateUserOtpPasswordlessDataChild and passed to the emitter
            // as CreateUserOtpPasswordlessData.
            val response = service.client.post<CreateUserOtpPasswordlessDataChild> {
                url(uri)

                body = TextContent(json, ContentType.Application.Json)

                // Each request carries the bundle version and the API key from the service's
                // passwordless config as headers.
                header("bv", bundleVersion)
                header("x-api-key", service.passwordlessApiConf.apiKey)

            }

            subject.next(response)
        } catch (e: ResponseException) {
            val msg = e.response.readText(Charsets.UTF_8)
            // An HTML error page is not parsed further and is reported as a generic
            // no-communication message.
            if (msg.contains("html>")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                return
            }
            val processedMsg = service.processResponseMessage(msg)
            val causeMsg = NewLoginBadResponseManager.getCause(processedMsg)


            subject.emitError(Throwable(causeMsg))
        } catch (t: Throwable) {
            // Offline and unresolved-host failures are recognised only by matching the exception's
            // text. Both produce a JSON-shaped no-communication message, and anything else
            // produces an unknown-error one.
            if (t.toString().contains("The Internet connection appears to be offline.")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
                return
            }

            if(t.toString().contains("java.net.UnknownHostException: Unable to resolve host")){
                subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
                return
            }
            subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        }
    }
}
