/*
 * Posts a password change as JSON to the URL held in the ref, with the bearer access token and API
 * key as headers. Outcomes are pushed to the emitter rather than returned: success through next,
 * failures through emitError.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent

import kotlin.jvm.internal.Ref

suspend fun KeyDokAuthenticateService.changePasswordRequest(uri: Ref.ObjectRef<String>, json: String, tokenData: TokenData, subject: ColdEmitter<String>) {
    try {
        return client.post<String> {
            body = TextContent(json, contentType = ContentType.Application.Json)

            header(HttpHeaders.Authorization, "Bearer ${tokenData.accessToken}")
            header("x-api-key", claroIdApiConf.apiKey)
            url(uri.element)
        }.run {
            val result = "{ }".equals(this)
            // Any successful response body emits the same success JSON, because the body's content
            // is never checked.
            subject.next("{\"status\":\"success\"}")
        }
    } catch (responseException: ResponseException) {
        val result: String = responseException.response.readText(Charsets.UTF_8)
        // An HTML error body is treated as the server being unreachable, not as an API error to
        // parse.
        if (result.contains("html>")) {
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            return
        }
        // Non-HTML error bodies are parsed and mapped to a cause message.
        val response = processResponseMessage(result)
        subject.emitError(Throwable(LoginBadResponseManager.getCause(response)))
    } catch (cause: Throwable) {
        // Other failures are sorted by their string form: offline and unresolved-host text both
        // give the no-communication message, and anything else gives the unknown-error message.
        if (cause.toString().contains("The Internet connection appears to be offline.")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            return
        } else if (cause.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            return
        }
        subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
    }
}
