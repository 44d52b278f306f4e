/*
 * Sends an email request to a remote messaging endpoint by HTTP POST and gives back the result as
 * a Single. sendEmail checks five required fields, builds a JSON body through escapeJson, then
 * posts it from a coroutine and passes the response or an error to a ColdEmitter, whose Single it
 * returns at once. Failures always arrive as a Throwable whose message is JSON text.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SendEmailService
import com.bradelor.microapps.corefunctionality.core.domain.SendEmailRequest
import com.bradelor.microapps.corefunctionality.core.domain.SendEmailResponse
import com.bradelor.microapps.corefunctionality.model.SendEmailResponseChild
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokSendEmailService(val client: HttpClient):
    SendEmailService {
    private val baseUrl = "TBD"

    override fun sendEmail(sendEmailData: SendEmailRequest): Single<SendEmailResponse> {
        // If any of the five fields is null or empty, the method returns a failed Single and makes
        // no HTTP call.
        if (sendEmailData.subject.isNullOrEmpty() || sendEmailData.message.isNullOrEmpty() || sendEmailData.type.isNullOrEmpty() || sendEmailData.source.isNullOrEmpty() || sendEmailData.toaddresses.isNullOrEmpty()){
            val throwable = Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
            return Single<SendEmailResponse>(throwable)
        } else {
            val url =
                "${baseUrl}/default/CalriFen_messaging_services"
            // The body is built by string templates, so each value goes through escapeJson to keep
            // quotes and newlines from breaking the JSON.
            val json = "{ \"subject\":\"${escapeJson(sendEmailData.subject)}\",\"toaddresses\": \"${escapeJson(sendEmailData.toaddresses)}\",\"source\": \"${escapeJson(sendEmailData.source)}\",\"message\": \"${escapeJson(sendEmailData.message)}\",\"type\": \"${escapeJson(sendEmailData.type)}\"}"
            val returnSubject: ColdEmitter<SendEmailResponse> = ColdEmitter<SendEmailResponse> {}

            // The post runs in a launched coroutine, so sendEmail returns before any response
            // arrives.
            GlobalScope.launch(getApplicationDispatcher()) {
                try {
                    val responseBody: String = client.post {
                        url(url)
                        body = TextContent(json, ContentType.Application.Json)
                    }
                    returnSubject.next(SendEmailResponseChild(responseBody.toString()))
                } catch (e: ResponseException) {
                    val errorBody = e.response.readText(Charset.forName("UTF-8"))
                    println("BadResponse:$errorBody")
                    returnSubject.emitError(Throwable(errorBody))
                } catch (e: Throwable) {
                    println("Estoy en catch de recharge:${e.toString()}")
                    // Any other failure, such as a network error, is reported with this fixed JSON
                    // error text.
                    returnSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
                }
            }
            return returnSubject.toSingle()
        }
    }

    // Escapes a value for embedding inside a JSON string literal
    private fun escapeJson(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
}
