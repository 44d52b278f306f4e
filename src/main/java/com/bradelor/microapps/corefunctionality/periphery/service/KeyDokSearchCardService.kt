/*
 * Sends a card search as a JSON POST to the card-management URL from the configuration and returns
 * the result as a Single. searchCard checks six request fields and builds the body by string
 * concatenation, with escapeJson quoting each string value. It then launches a coroutine that
 * posts the body with a bearer token, t1 and t2 headers and an optional x-api-key. The coroutine
 * pushes the response text or an error into a ColdEmitter, which the caller receives as a Single
 * before the request has finished.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SearchCardService
import com.bradelor.microapps.corefunctionality.core.domain.SearchCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.SearchCardResponse
import com.bradelor.microapps.corefunctionality.model.SearchCardResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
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

class KeyDokSearchCardService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : SearchCardService {
    /**
     * The configuration, base URL and API key are read once, at construction, from
     * claroIdCardManagementUrl.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdCardManagementUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    /**
     * Escapes text so that it can sit inside a JSON string literal; value.toString() turns null
     * into the text "null".
     */
    private fun escapeJson(value: Any?): String {
        val text = value.toString()
        val hex = "0123456789abcdef"
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') {
                    val n = c - '\u0000'
                    sb.append("\\u00").append(hex[n shr 4]).append(hex[n and 0xF])
                } else {
                    sb.append(c)
                }
            }
        }
        return sb.toString()
    }

    override fun searchCard(request: SearchCardRequest, token: String): Single<SearchCardResponse> {
        var json: String
        // appVersion, externalId, latitude, longitude, msisdn and claroId must each be non-null
        // and non-empty, while serviceId, t1 and t2 may be null.
        if (!request.appVersion.isNullOrEmpty() && !request.externalId.isNullOrEmpty() && !request.latitude.isNullOrEmpty() && !request.longitude.isNullOrEmpty() && !request.msisdn.isNullOrEmpty() && !request.claroId.isNullOrEmpty()) {
            // No separator is added between baseUrl and the path, so any slash has to come from
            // baseUrl.
            val uri = baseUrl + "cardmanagement/v1/searchCard"
            // A null t1 or t2 is sent as an empty header value.
            val t1 = request.t1 ?: ""
            val t2 = request.t2 ?: ""
            // isClaroSocio is written unquoted, as its toString text, while every other value is
            // quoted.
            json =
                "{ \"appVersion\":\"" + escapeJson(request.appVersion) + "\", \"externalId\":\"" + escapeJson(request.externalId) + "\" , " +
                        "\"claroId\":\"" + escapeJson(request.claroId) + "\" , \"latitude\":\"" + escapeJson(request.latitude) +
                        "\" , \"longitude\":\"" + escapeJson(request.longitude) + "\" ,  \"serviceId\":\"" + escapeJson(request.serviceId) +
                        "\" ,  \"isClaroSocio\":" + request.isClaroSocio + " , \"msisdn\":\"" + escapeJson(request.msisdn) + "\"}"

            // With a null serviceId, the body is rebuilt without the serviceId and isClaroSocio
            // fields, so neither is sent.
            if (request.serviceId == null) {
                json = "{ \"appVersion\":\"" + escapeJson(request.appVersion) +
                        "\", \"externalId\":\"" + escapeJson(request.externalId) + "\" , \"claroId\":\"" + escapeJson(request.claroId) +
                        "\" , \"latitude\":\"" + escapeJson(request.latitude) + "\" , \"longitude\":\"" + escapeJson(request.longitude) +
                        "\" , \"msisdn\":\"" + escapeJson(request.msisdn) + "\"}"
            }
            // The emitter is created before the launch and returned immediately, and the coroutine
            // later completes it with one value or one error.
            val subject = ColdEmitter<SearchCardResponse> {}
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val completeBody = client.post<String> {
                        url(uri)
                        header("Authorization", "Bearer $token")
                        header("t1", t1)
                        header("t2", t2)
                        body = TextContent(json, ContentType.Application.Json)
                        if (!apiKey.isNullOrEmpty()) {
                            header("x-api-key", apiKey)
                        }
                    }
                    // The whole response body text is wrapped in SearchCardResponseChild.
                    val searchCardResponse = SearchCardResponseChild(completeBody.toString())
                    subject.next(searchCardResponse)
                } catch (ex: ResponseException) {
                    // The server's error body, decoded as UTF-8, becomes the error message that
                    // the caller sees.
                    val bodye =
                        ex.response.readText(Charset.forName("UTF-8"))
                    subject.emitError(Throwable(bodye))
                } catch (ex: Throwable) {
                    // All three branches emit the same fixed Spanish message, whatever the
                    // exception text contains.
                    if (ex.toString()
                            .contains("The Internet connection appears to be offline.")
                    ) {
                        subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    } else if (ex.toString()
                            .contains("java.net.UnknownHostException: Unable to resolve host ")
                    ) {
                        subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    } else {
                        subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    }
                }
            }
            return subject.toSingle()
        } else {
            // Invalid input makes no network call and returns a failed Single whose message is a
            // JSON error body with responseCode -1.
            return Single(
                Throwable(
                    "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                )
            )

        }
    }
}
