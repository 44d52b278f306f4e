/*
 * Posts a JSON body with an API key header and reports the outcome on a ColdEmitter: the parsed
 * SendVerificationCodeDataResponseChild on success, or an error. For an error-status response,
 * ktor throws ResponseException and the body is read. That body is either replaced by a fixed
 * no-connection message or passed through processResponseMessage and
 * LoginBadResponseManager.getCause. Host resolution failures also get the no-connection message,
 * and any other exception is emitted unchanged.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.SendVerificationCodeDataResponse
import com.bradelor.microapps.login.model.SendVerificationCodeDataResponseChild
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

/**
 * Send verification code task
 *
 * @property service Service
 * @property uri Request url
 * @property json Requests body
 * @property subject Subject
 * @constructor Create SendVerificationCodeTask
 */
internal class SendVerificationCodeTask(
        private val service: KeyDokAuthenticateService,
        private val uri: Ref.ObjectRef<String>,
        private val json: String,
        private val subject: ColdEmitter<SendVerificationCodeDataResponse>
) {
    /**
     * Run
     */
    suspend fun run() {
        try {
            val send = service.client.post<SendVerificationCodeDataResponseChild> {
                // The URL is read from the shared Ref when the request is built, so it uses
                // whatever value the holder has when run executes.
                url(uri.element)
                body = TextContent(json, ContentType.Application.Json)
                header("x-api-key", service.claroIdApiConf.apiKey)
            }
            subject.next(send)
        } catch (exception: ResponseException) {
            val message = exception.response.readText(Charsets.UTF_8)
            // A body containing an HTML tag is reported as no connection instead of being
            // processed as an API error message.
            if (message.contains("html>")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            } else {
                val formattedMessage: String =
                    service.processResponseMessage(message)
                subject.emitError(
                    Throwable(
                        LoginBadResponseManager.getCause(
                            formattedMessage
                        )
                    )
                )
            }
        } catch (exception: Throwable) {
            // This is matched on the exception's text, so a resolution failure worded differently
            // falls through and is emitted unchanged.
            if (exception.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            } else {
                subject.emitError(exception)
            }
        }
    }
}
