/*
 * Sends a banking-registration request over HTTP and delivers the outcome through a single-value
 * stream. The endpoint base and API key are read from the injected configuration at construction.
 * Each call checks the request's text fields, builds a JSON body by hand and posts it from a
 * coroutine. Success emits the raw response text; a server error response emits its body as the
 * error message, and any other failure emits a fixed generic error JSON.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddBankingService
import com.bradelor.microapps.corefunctionality.core.domain.AddBankingRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddBankingResponse
import com.bradelor.microapps.corefunctionality.model.AddBankingResponseChild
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
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokAddBankingService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
): AddBankingService {

    private val urlConfiguration: UrlConfiguration
    private val baseUrl: String?
    private val apiKey: String?

    init {
        // Read once at construction, so addBanking always uses the claroIdUrl entry and never
        // another configuration entry.
        urlConfiguration = urlCoreConfiguration.claroIdUrl
        baseUrl = urlConfiguration.baseUrl
        apiKey = urlConfiguration.apiKey
    }

    override fun addBanking(addBankingData: AddBankingRequest, token: String): Single<AddBankingResponse> {
        // "banking" is appended with no separator, so baseUrl must end with a slash: a base of
        // "api/" gives "api/banking".
        val uri = "${baseUrl}banking"

        val errorResponse = "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"

        // If any of the five text fields is null or empty, the caller gets an error and no request
        // is sent; activation and registration are not checked.
        if (addBankingData.personLid.isNullOrEmpty() || addBankingData.bankId.isNullOrEmpty() || addBankingData.number.isNullOrEmpty() || addBankingData.clabe.isNullOrEmpty() || addBankingData.optionOnboarding.isNullOrEmpty()) {
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        // Text fields are quoted and escaped, while activation and registration are written
        // unquoted as raw JSON literals.
        val json = "{" +
                "\"personLid\":\"${escapeJson(addBankingData.personLid)}\"," +
                "\"bankId\":\"${escapeJson(addBankingData.bankId)}\"," +
                "\"number\":\"${escapeJson(addBankingData.number)}\"," +
                "\"clabe\":\"${escapeJson(addBankingData.clabe)}\"," +
                "\"activation\":${addBankingData.activation}," +
                "\"registration\":${addBankingData.registration}," +
                "\"optionOnboarding\":\"${escapeJson(addBankingData.optionOnboarding)}\"" +
                "}"

        val publishSubject = ColdEmitter<AddBankingResponse> {}
        // Runs in GlobalScope on applicationDispatcher, so the request is not cancelled with the
        // caller.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val response: String =
                    client.post<String> {
                        url(uri)
                        header(HttpHeaders.Authorization,"Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(json, ContentType.Application.Json)
                    }
                // The response text is passed on unparsed, and the wrapping child object
                // interprets it.
                publishSubject.next(AddBankingResponseChild(response.toString()))
            } catch (ex: ResponseException) {
                // Error responses from the server are forwarded with their raw body
                val bodyResp = ex.response.readText(fallbackCharset = Charset.forName("UTF-8"))
                println("BadResponse:$bodyResp")

                publishSubject.emitError(Throwable(bodyResp))
            } catch (ex: Throwable) {
                println("Estoy en catch de addBanking:${ex.toString()}")
                publishSubject.emitError(Throwable(errorResponse))
            }
        }

        // Returned right away, before the request completes, and the result arrives later through
        // the emitter.
        return publishSubject.toSingle()
    }

    // Escapes characters that would otherwise end a JSON string value
    private fun escapeJson(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")
}
