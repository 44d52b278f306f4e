package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SendSmsService
import com.bradelor.microapps.corefunctionality.core.domain.SendSmsRequest
import com.bradelor.microapps.corefunctionality.core.domain.SendSmsResponse
import com.bradelor.microapps.corefunctionality.model.SendSmsResponseChild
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

/**
 * Sends a text message through the same messaging service as KeyDokSendEmailService.
 */
class KeyDokSendSmsService(val client: HttpClient) : SendSmsService {
    private val baseUrl = "TBD"

    override fun sendSms(sendSmsData: SendSmsRequest): Single<SendSmsResponse> {
        // Both fields must be non-null and non-empty, or the call fails without any network request.
        if (sendSmsData.number.isNullOrEmpty() || sendSmsData.message.isNullOrEmpty()) {
            return Single<SendSmsResponse>(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
        val url = "${baseUrl}/default/CalriFen_messaging_services"
        val json = "{ \"number\":\"${escapeJson(sendSmsData.number)}\",\"message\": \"${escapeJson(sendSmsData.message)}\"}"
        val returnSubject: ColdEmitter<SendSmsResponse> = ColdEmitter<SendSmsResponse> {}
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val responseBody: String = client.post {
                    url(url)
                    body = TextContent(json, ContentType.Application.Json)
                }
                returnSubject.next(SendSmsResponseChild(responseBody))
            } catch (e: ResponseException) {
                returnSubject.emitError(Throwable(e.response.readText(Charset.forName("UTF-8"))))
            } catch (e: Throwable) {
                returnSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return returnSubject.toSingle()
    }

    private fun escapeJson(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")
}
