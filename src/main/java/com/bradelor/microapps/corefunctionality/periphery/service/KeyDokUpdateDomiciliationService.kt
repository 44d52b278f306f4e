/*
 * Sends a domiciliation update as a JSON POST and returns the outcome as a Single. The request
 * fields are escaped into a hand-built JSON body. The call runs in a coroutine launched on
 * applicationDispatcher, and its result or error is pushed into an emitter that the caller already
 * holds as a Single. A successful body is wrapped in UpdateDomiciliationResponseChild, an HTTP
 * error response becomes an error carrying the response text, and any other failure becomes an
 * error with a fixed JSON payload.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.UpdateDomiciliationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokUpdateDomiciliationService(
        val client: HttpClient,
        urlCoreConfiguration: UrlCoreConfiguration) : UpdateDomiciliationService {
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.domiciliationUrl
    /**
     * The path is appended to this with no separator, so a baseUrl of "a/b/" yields "a/b/update".
     */
    private val baseUrl: String = urlConfiguration.baseUrl

    /**
     * Sent with every request as the x-api-key header.
     */
    internal val apiKey:String = urlConfiguration.apiKey

    override fun updateDomiciliation(updateDomiciliationRequest: UpdateDomiciliationRequest,
                                    token: String): Single<UpdateDomiciliationResponse> {
        val uri = "${baseUrl}update"


        // Every value goes through jsonEscape and is sent as a JSON string, so a null field
        // arrives as the text "null".
        val json = """        {
            "amount": "${jsonEscape(updateDomiciliationRequest.amount)}",
            "claroId": "${jsonEscape(updateDomiciliationRequest.claroId)}",
            "domiciliationId" : "${jsonEscape(updateDomiciliationRequest.domiciliationId)}",
            "periodicity": "${jsonEscape(updateDomiciliationRequest.periodicity)}",
            "pin": "${jsonEscape(updateDomiciliationRequest.pin)}"
        }"""

        // Created before the launch so it can be returned at once while the request is still
        // running.
        val publishSubject = ColdEmitter<UpdateDomiciliationResponse> {}
        GlobalScope.launch(applicationDispatcher) {

            try {
                // The raw response body is read as text and passed on without parsing.
                val result: String = client.post<String>(uri) {
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                    body = TextContent(json, ContentType.Application.Json)
                }


                publishSubject.next(UpdateDomiciliationResponseChild(result.toString()))
            } catch (e: ResponseException) {
                // The server's error body is read as UTF-8 and becomes the error message.
                val respuesta = e.response.readText(charset("UTF-8"))
                println("BadResponse:$respuesta")
                publishSubject.emitError(Throwable(respuesta))
            } catch (e: Throwable)    {
                println("Estoy en catch de updateDomiciliation:$e")
                // Any other failure is reported with a generic error payload
                publishSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // Returns without waiting for the request.
        return publishSubject.toSingle()
    }

    // Escapes a value for use inside a JSON string literal
    private fun jsonEscape(value: Any?): String = value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
}
