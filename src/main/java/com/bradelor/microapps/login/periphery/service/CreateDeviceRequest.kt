/*
 * Posts a JSON body to a device-creation endpoint with the x-api-key header and reports the
 * outcome through a ColdEmitter. The decoded response goes to next, and every caught failure goes
 * to emitError. HTTP error responses whose body contains an HTML tag become a fixed connectivity
 * message. Other error bodies are parsed by processResponseMessage and mapped to a cause by
 * LoginBadResponseManager.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.CreateDeviceResponse
import com.bradelor.microapps.login.model.CreateDeviceResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlin.text.Charsets

internal suspend fun KeyDokAuthenticateService.createDeviceRequest(
    uri: String,
    json: String,
    subject: ColdEmitter<CreateDeviceResponse>
) {
    try {
        // The body is deserialized straight into CreateDeviceResponseChild, which is emitted as
        // the CreateDeviceResponse value.
        val response = client.post<CreateDeviceResponseChild> {
            url(uri)
            body = TextContent(json, contentType = ContentType.Application.Json)
            header("x-api-key", claroIdApiConf.apiKey)
        }
        subject.next(response)
    } catch (re: ResponseException) {
        val response: String = re.response.readText(Charsets.UTF_8)
        // A body such as "<html>...</html>" matches here and is replaced by the connectivity
        // message instead of being parsed as a login error.
        if (response.contains("html>")) {
            subject.emitError(
                Throwable("No hay comunicación con el servidor, intentar mas tarde")
            )
        } else {
            val loginBadResponse = processResponseMessage(
                response
            )
            subject.emitError(
                Throwable(LoginBadResponseManager.getCause(loginBadResponse))
            )
        }
    } catch (e: Throwable) {
        // Unresolvable hosts are recognized only by matching this text in the exception's string
        // form; any other exception is emitted unchanged.
        if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(
                Throwable("No hay comunicación con el servidor, intentar mas tarde")
            )
        } else {
            subject.emitError(
                e
            )
        }
    }
}
