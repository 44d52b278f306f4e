/*
 * Posts a JSON body to the URL held in uri.element through the service's HTTP client, and reports
 * the outcome on subject. A parsed CreateUserOtpPasswordlessDataChild goes to next, and every
 * failure goes to emitError. For error responses, the body is read as UTF-8 text. A body
 * containing an HTML tag fragment yields a fixed message. Any other body is passed through
 * service.processResponseMessage and then NewLoginBadResponseManager.getCause. Other throwables
 * are matched against two offline patterns before falling back to a generic message.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import com.bradelor.microapps.login.model.CreateUserOtpPasswordlessDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

internal suspend fun createUserPasswordlessRequest(
    service: KeyDokAuthenticateService,
    uri: Ref.ObjectRef<String>,
    json: String,
    bundleVersion: String,
    subject: ColdEmitter<CreateUserOtpPasswordlessData>
) {
    var res: CreateUserOtpPasswordlessDataChild
    try {
        res = service.client.request<CreateUserOtpPasswordlessDataChild> {
            method = HttpMethod.Post
            url(uri.element)
            body = TextContent(json, contentType = ContentType.Application.Json)
            header("bv", bundleVersion)
            header("x-api-key", service.passwordlessApiConf.apiKey)
        }
        // next runs inside the try, so anything a subscriber throws here is caught below and also
        // reported through emitError.
        subject.next(res)
    } catch (e: ResponseException) {
        var response = e.response.readText(Charsets.UTF_8)
        if (response.contains("html>")) {
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            return
        }
        response = service.processResponseMessage(response)
        val cause = NewLoginBadResponseManager.getCause(response)
        subject.emitError(Throwable(cause))
    } catch (e: Throwable) {
        // The match is on toString, which includes the exception class name, so the second check
        // needs both UnknownHostException and that message prefix.
        if (e.toString().contains("The Internet connection appears to be offline.")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            return
        }
        if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}"))
            return
        }
        subject.emitError(Throwable("{\"message\": \"Error desconocido\"}"))
    }
}
