/*
 * Posts a JSON body to the URL held in a Ref, adds bearer and API-key headers when present, and
 * passes the deserialized MetadataDataResponseChild to the emitter through next. HTTP error
 * responses become emitter errors: HTML bodies give a fixed no-connection message, and other
 * bodies go through processResponseMessage and LoginBadResponseManager.getCause.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.MetadataDataResponse
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.MetadataDataResponseChild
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

internal suspend inline fun addMetadataToProfileRequest(
    keyDokService: KeyDokAuthenticateService,
    uri: Ref.ObjectRef<String>,
    dataString: String,
    token: TokenData?,
    subject: ColdEmitter<MetadataDataResponse>
) {
    try {
        val client = keyDokService.client
        client.post<MetadataDataResponseChild> {
            // uri.element is read while the request is built, so it uses the Ref's value at that
            // moment.
            url(uri.element)
            body = TextContent(dataString, ContentType.Application.Json)
            token?.let {
                header("Authorization", "Bearer ${it.accessToken}")
            }
            // The API-key header is added only when apiKey is neither null nor empty.
            if (keyDokService.keydokApiConf.apiKey.isNullOrEmpty().not())
                header("x-api-key", keyDokService.keydokApiConf.apiKey)
        }.apply {

            subject.next(this)
        }

    } catch (exception: ResponseException) {
        val responseMsg = exception.response.readText(Charsets.UTF_8)
        val processMessage =
            if (responseMsg.contains("html>")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                return
            } else
                keyDokService.processResponseMessage(responseMsg)
        subject.emitError(Throwable(LoginBadResponseManager.getCause(processMessage)))

    } catch (exception: Throwable) {
        // The check matches the exception's string form, so an UnknownHostException worded any
        // other way emits the raw exception instead.
        if (exception.toString()
                .contains("java.net.UnknownHostException: Unable to resolve host")
        )
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
        else
            subject.emitError(exception)
    }
}
