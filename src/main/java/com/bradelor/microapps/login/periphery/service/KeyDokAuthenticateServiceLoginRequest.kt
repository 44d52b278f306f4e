/*
 * Sends a login request and reports its outcome only through the given emitter: a decoded
 * TokenDataChild goes to next, and each caught failure becomes emitError instead of propagating.
 * The URL is read from the Ref when the request is built, and the body is the JSON text with an
 * x-api-key header.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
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
import kotlin.text.Charsets

internal suspend fun KeyDokAuthenticateService.loginRequest(
    uri: Ref.ObjectRef<String>,
    json: String,
    subject: ColdEmitter<TokenData>
) {
    try {
        client.post<TokenDataChild> {
            url(uri.element)
            body = TextContent(json, ContentType.Application.Json)
            header("x-api-key",  claroIdApiConf.apiKey)
        }.also {
            subject.next(it)
        }
    } catch (ex: ResponseException) {
        ex.response.readText(Charsets.UTF_8).also {
            // HTML error pages are reported as a connection problem
            if (it.contains("html>")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            } else {
                // Non-HTML bodies are parsed, and the cause text chosen by
                // NewLoginBadResponseManager becomes the error message.
                processResponseMessage(it).also { response ->
                    subject.emitError(Throwable(NewLoginBadResponseManager.getCause(response)))
                }
            }
        }
    } catch (ex: Throwable) {
        // Other failures are told apart by their string form; offline and unresolved-host cases
        // give the same message, and anything else gives a generic one.
        if (ex.toString().contains("The Internet connection appears to be offline.")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
        } else if (ex.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
        } else {
            subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        }
    }
}
