/*
 * Sends a passwordless-start POST carrying a JSON body and two headers, and reports the outcome
 * through the given ColdEmitter rather than by returning or throwing. A successful response is
 * deserialized into TokenPasswordlessDataChild and pushed with next. Failures are turned into
 * Throwable messages passed to emitError.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenPasswordlessData
import com.bradelor.microapps.login.model.TokenPasswordlessDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import kotlin.text.Charsets

suspend fun KeyDokAuthenticateService.initPasswordlessRequest(

    uri: String,
    json: String,
    bundleVersion: String,
    subject: ColdEmitter<TokenPasswordlessData>
) {
    try {
        val client = this.client
        // The declared type on the left decides which type Ktor deserializes the response body
        // into.
        val token: TokenPasswordlessDataChild = client.post(uri)
        {
            body = TextContent(
                text = json,
                contentType = ContentType.Application.Json
            )
            header("bv", bundleVersion)
            header("x-api-key", this@initPasswordlessRequest.passwordlessApiConf.apiKey)
        }
        subject.next(token)
        return
    } catch (cause: ResponseException) {
        // The error response body is read as UTF-8 text, and its content picks which message is
        // emitted.
        val res: String = cause.response.readText(Charsets.UTF_8)
        if (res.isEmpty()) {
            subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
            return
        }
        // A body containing "html>" is treated as a non-API page and reported as no server
        // communication.
        if (res.contains("html>")) {
            subject.emitError(
                Throwable(
                    "No hay comunicación con el servidor, intentar mas tarde"
                )
            )
            return
        }

        // Any other body goes through processResponseMessage and then
        // NewLoginBadResponseManager.getCause to produce the emitted text.
        val ed: String = this.processResponseMessage(res)
        val descr = NewLoginBadResponseManager.getCause(ed)
        subject.emitError(Throwable(descr))
    } catch (cause: Throwable) {
        // Other exceptions are matched by substrings of their toString text, and both connectivity
        // cases emit the same JSON message.
        val xs: String = cause.toString()
        if (xs.contains("The Internet connection appears to be offline.")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            return
        }
        if (xs.contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            return
        }
        subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        return
    }
}
