/*
 * Posts JSON to save a NIP, authorizing with the bearer access token from TokenData, and reports
 * the result through a ColdEmitter. The raw body is read as a String and turned into an OK or
 * ERROR NIPDataResponseChild, so a server-side save failure still arrives through next, not
 * emitError. Errors follow the same path as createDeviceRequest: HTML error bodies and unresolved
 * hosts become a fixed connectivity message, other error bodies go through processResponseMessage
 * and LoginBadResponseManager, and any other exception is emitted as is.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.NIPDataResponse
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.NIPDataResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlin.text.Charsets

internal suspend fun KeyDokAuthenticateService.createNipRequest(
    uri: String,
    json: String,
    tokenData: TokenData,
    subject: ColdEmitter<NIPDataResponse>
) {
    try {
        val stringResponse: String = client.post {
            url(uri)
            body = TextContent(json, contentType = ContentType.Application.Json)
            header("Authorization", "Bearer ${tokenData.accessToken}")
            // The API key header is optional here: it is added only when keydokApiConf.apiKey is
            // neither null nor empty.
            if (!keydokApiConf.apiKey.isNullOrEmpty()) {
                header("x-api-key", keydokApiConf.apiKey)
            }
        }
        subject.next(
            if ("{ }" == stringResponse) {
                NIPDataResponseChild("OK", "NIP guardado correctamente")
            } else {
                NIPDataResponseChild("ERROR", "Huno un error al guardar el NIP")
            }
        )
    } catch (re: ResponseException) {
        val response = re.response.readText(Charsets.UTF_8)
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
