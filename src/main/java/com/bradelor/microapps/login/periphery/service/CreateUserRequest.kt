/*
 * Posts a prepared JSON string to the URL held in a shared reference, with the service's API key
 * as a header, and reports the outcome through a cold emitter. On success the response text is
 * decoded leniently into CreateUserResponseChild and passed to next. A decoding failure is emitted
 * as an error. A ResponseException becomes either a fixed no-connection message, when the body is
 * HTML, or a message mapped from the body. Any other Throwable is handed to the service.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.CreateUserResponse
import com.bradelor.microapps.login.model.CreateUserResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlin.text.contains

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * uri is read only when run builds the request, so the element value at that moment is the one
 * used.
 */
internal class CreateUserRequest(private val service: KeyDokAuthenticateService,
                                 private val uri: Ref.ObjectRef<String>,
                                 private val json: String,
                                 private val subject: ColdEmitter<CreateUserResponse>){

    suspend fun run() {
        try {
            val client = service.client
            val statement = HttpStatement(HttpRequestBuilder().apply {
                    // The localhost URL and empty body are only initial values; both are
                    // overwritten below by uri.element and the JSON TextContent.
                    url("http", "localhost", 0, "/")
                    method = HttpMethod.Post
                    body = EmptyContent
                    url(uri.element)
                    body = TextContent(json, ContentType.Application.Json)
                    header("x-api-key", service.claroIdApiConf.apiKey)
                }, client)
            // A ResponseException raised while executing the request is handled by the outer
            // catch, not by the decoding block.
            val text: String = statement.receive()

            // If the body cannot be decoded, an error is emitted instead of this placeholder.
            var result = CreateUserResponseChild("")

            try {
                // ignoreUnknownKeys lets the response carry fields that CreateUserResponseChild
                // lacks without decoding failing.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = true
                }
                result = json.decodeFromString(serializer<CreateUserResponseChild>(), text)
            } catch (e: Exception) {
                // Returning here means next is never called after an error has been emitted.
                subject.emitError(e)
                return
            }

            subject.next(result)

        } catch (e: ResponseException) {
            // The error body is read as UTF-8 text whatever charset the response declares.
            val responseText = e.response.readText(Charsets.UTF_8)

            // An HTML page instead of an error body means the server could not be reached
            if(responseText.contains("html>")) {
                subject.emitError(Throwable(message = "No hay comunicación con el servidor, intentar mas tarde"))
                return
            }

            // The processed message is mapped by LoginBadResponseManager.getCause into the error
            // text that is emitted.
            val mes = service.processResponseMessage(responseText)

            subject.emitError(Throwable(message = LoginBadResponseManager.getCause(mes)))
            return
        } catch (e: Throwable) {
            // Any other failure is passed, together with the emitter, to the service's
            // catchThrowable.
            service.catchThrowable(e, subject)
            return
        }
    }
}
