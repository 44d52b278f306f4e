/*
 * Posts a prepared JSON body to the passwordless token endpoint through the service's Ktor client
 * and reports the outcome on a ColdEmitter. A decoded TokenDataChild goes out through next, and
 * every failure goes out through emitError. HTTP error responses are read as UTF-8 text: HTML
 * bodies become a fixed no-connection message, and other bodies go through processResponseMessage
 * and then NewLoginBadResponseManager.getCause.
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

import kotlin.text.Charsets

suspend fun generateTokenPasswordlessRequest(
    service: KeyDokAuthenticateService,
    uri: String,
    json: String,
    bundleVersion: String,
    publishSubject: ColdEmitter<TokenData>
) {
    try {
        val response = service.client
            .post<TokenDataChild> {
                url(uri)
                // The string is sent as is, with only a JSON content type, so json must already be
                // serialized.
                body = TextContent(json, contentType = ContentType.Application.Json)
                header("bv", bundleVersion)
                header("x-api-key", service.passwordlessApiConf.apiKey)
            }
        // The decoded TokenDataChild is passed to an emitter typed on TokenData.
        publishSubject.next(response)
    } catch (e: ResponseException) {
        val message = e.response.readText(Charsets.UTF_8)
        // Matching "html>" catches either an opening or a closing html tag in the error body.
        if(message.contains("html>")){
            publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
        } else {
            val model = service.processResponseMessage(message)
            val mensaje = NewLoginBadResponseManager.getCause(model)
            publishSubject.emitError(Throwable(mensaje))
        }
    } catch (e: Throwable) {
        if (e.toString().contains("The Internet connection appears to be offline.")) {
            publishSubject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
        } else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            publishSubject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
        } else {
            publishSubject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        }
    }
}
