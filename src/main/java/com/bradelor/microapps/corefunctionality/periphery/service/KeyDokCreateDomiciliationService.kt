/*
 * Sends a create-domiciliation request over HTTP and returns the outcome as a Single. Each request
 * field is escaped into a hand-built JSON body. A coroutine on applicationDispatcher then posts it
 * with bearer-token and x-api-key headers and pushes either the raw response text or an error
 * message into a ColdEmitter, whose Single is handed back straight away.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.CreateDomiciliationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokCreateDomiciliationService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
): CreateDomiciliationService {

    private val urlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl = urlConfiguration.baseUrl


    internal val apiKey = urlConfiguration.apiKey


    override fun createDomiciliation(
        createDomiciliationRequest: CreateDomiciliationRequest,
        token: String
    ): Single<CreateDomiciliationResponse> {
        // The base URL is joined to "create" with no separator, so it must end in a slash: a base
        // ending in "/api/" gives "/api/create".
        val url = "${baseUrl}create"
        // Every field, including maxAmount, is sent as a quoted JSON string. A null field becomes
        // the text "null" in quotes.
        val requestBody =
                """        {
            "authorizationTyC": "${jsonEscape(createDomiciliationRequest.authorizationTyC)}",
            "claroId" : "${jsonEscape(createDomiciliationRequest.claroId)}",
            "externalId": "${jsonEscape(createDomiciliationRequest.externalId)}",
            "initialDay": "${jsonEscape(createDomiciliationRequest.initialDay)}",
            "maxAmount": "${jsonEscape(createDomiciliationRequest.maxAmount)}",
            "msisdn":"${jsonEscape(createDomiciliationRequest.msisdn)}",
            "msisdnCipher": "${jsonEscape(createDomiciliationRequest.msisdnCipher)}",
            "pin": "${jsonEscape(createDomiciliationRequest.pin)}",
            "reference": "${jsonEscape(createDomiciliationRequest.reference)}",
            "serviceId": "${jsonEscape(createDomiciliationRequest.serviceId)}",
            "detail": "${jsonEscape(createDomiciliationRequest.detail)}",
            "dueDate": "${jsonEscape(createDomiciliationRequest.dueDate)}",
            "expirationDate": "${jsonEscape(createDomiciliationRequest.expirationDate)}",
            "periodicity": "${jsonEscape(createDomiciliationRequest.periodicity)}",
            "productId": "${jsonEscape(createDomiciliationRequest.productId)}",
            "serviceHolder": "${jsonEscape(createDomiciliationRequest.serviceHolder)}"
        }"""

        // The emitter's block is empty; results only reach it through next or emitError from the
        // coroutine below.
        val subject = ColdEmitter<CreateDomiciliationResponse> {}
        // Launching means the Single is returned before the request finishes, so callers must
        // subscribe rather than read a result directly.
        GlobalScope.launch(applicationDispatcher) {
            try {
                // The body is read as plain text and wrapped unparsed in the response object.
                val el = client.post<String> {
                    url(url)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                    body = TextContent(requestBody, contentType = ContentType.Application.Json)
                }
                subject.next(CreateDomiciliationResponseChild(el))
            } catch (e: ResponseException) {
                val el = e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$el")
                // The server's error body becomes the exception message verbatim.
                subject.emitError(Throwable(el))
            } catch (e: Throwable) {
                println("Estoy en catch de createDomiciliation:$e")
                // Any other failure yields this fixed JSON with responseCode -1, so callers can
                // handle every error message in the same shape.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }

    // Escapes a value so it can be placed inside a JSON string literal
    private fun jsonEscape(value: Any?): String {
        val text = value.toString()
        val builder = StringBuilder(text.length)
        for (c in text) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c < ' ' -> builder.append(String.format("\\u%04x", c.toInt()))
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }

}
