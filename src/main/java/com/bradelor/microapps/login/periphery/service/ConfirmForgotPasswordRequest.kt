/*
 * Posts a JSON body to the URL held in the shared reference, with the API key header, and reports
 * the outcome through the cold emitter rather than by a return value. A completed POST emits a
 * fixed success JSON. Ktor response errors become error messages based on the response body. Any
 * other throwable becomes a connectivity or generic error message.
 */
package com.bradelor.microapps.login.periphery.service

import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.request.header
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import kotlin.text.Charsets
import kotlin.jvm.internal.Ref

internal class ConfirmForgotPasswordRequest (private val service : KeyDokAuthenticateService, private val uri: Ref.ObjectRef<String>, private val json: String,
                                           private val subject : ColdEmitter<String>){

    suspend fun execute() {
        try {
            val response = service.client.post<String> { // this: HttpRequestBuilder
                // The reference is read only when execute runs, so its value at that moment is the
                // one used.
                url(uri.element)

                body = TextContent(json, contentType = ContentType.Application.Json)
                header("x-api-key", service.claroIdApiConf.apiKey)

            }

            "{ }".equals(response)
            // Emitted whenever the POST completes without throwing, whatever the body holds.
            subject.next("{\"status\":\"success\"}")

        } catch (e: ResponseException) {
            var response = e.response.readText(Charsets.UTF_8)


            // A body containing an HTML tag yields the no-communication message. Any other body
            // goes through processResponseMessage and then LoginBadResponseManager.getCause.
            when {
                response.contains("html>") -> subject.emitError(Throwable("No hay comunicaci\u00f3n con el servidor, intentar mas tarde"))
                else -> {
                    response = service.processResponseMessage(response)
                    subject.emitError(Throwable(LoginBadResponseManager.getCause(response)))
                }
            }

        }catch (e: Throwable) {
            var message = e.toString()
            // Offline and host-resolution failures are recognised only by text in the exception's
            // string form.
            if(message.contains("The Internet connection appears to be offline.") || message.contains("java.net.UnknownHostException: Unable to resolve host")) {
                subject.emitError(Throwable("{\"message\": \"No hay comunicaci\u00f3n con el servidor, intentar mas tarde\"}"))
            } else subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
        }
    }
}
