/*
 * Sends a delete-domiciliation request to a remote HTTP endpoint and reports the outcome through a
 * Single. The JSON body is built as text from the request's claroId, domiciliationId and pin, then
 * posted with a bearer token and an API key. The raw response text is wrapped in
 * DeleteDomiciliationResponseChild. The request runs in a coroutine on GlobalScope, so the method
 * returns the Single at once and the emitter receives the result or an error later.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeleteDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.DeleteDomiciliationResponseChild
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

class KeyDokDeleteDomiciliationService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration) : DeleteDomiciliationService {

    /**
     * Base URL and API key are read once, from the domiciliation entry of the core configuration,
     * when the service is built.
     */
    private val urlConfiguration : UrlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl =  urlConfiguration.baseUrl
    private val apiKey =  urlConfiguration.apiKey


    override fun deleteDomiciliation(deleteDomiciliationRequest: DeleteDomiciliationRequest, token: String): Single<DeleteDomiciliationResponse> {
        // baseUrl is joined with no separator, so it must end with a slash: a base of ".../v1/"
        // gives ".../v1/delete".
        val urlService = "${baseUrl}delete"

        // A null field becomes the quoted text null, and a pin of a"b is sent as a\"b.
        val deleteDomiciliationModelBody = """        {
            "claroId": "${escapeJson(deleteDomiciliationRequest.claroId)}",
            "domiciliationId" : "${escapeJson(deleteDomiciliationRequest.domiciliationId)}",
            "pin": "${escapeJson(deleteDomiciliationRequest.pin)}"
        }"""

        // Created before the launch so the Single returned below is already tied to the emitter
        // that the coroutine completes.
        val deleteDomiciliationSubject : ColdEmitter<DeleteDomiciliationResponse> = ColdEmitter<DeleteDomiciliationResponse> {}

        GlobalScope.launch(ApplicationDispatcher){
            try {

            // The body is read as a plain string and is not parsed here.
            val data = client.post<String> {
                url(urlService)
                header("Authorization", "Bearer $token")
                header("x-api-key", apiKey)
                body = TextContent(deleteDomiciliationModelBody, ContentType.Application.Json)
            }
            deleteDomiciliationSubject.next(DeleteDomiciliationResponseChild(data))
            }catch(e : ResponseException){
                // Non-success status responses land here, and their body is decoded as UTF-8 and
                // passed on unchanged as the error message.
                val badResponse = e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:${badResponse}")
                deleteDomiciliationSubject.emitError(Throwable(badResponse))
            }catch(e : Throwable){
                println("Estoy en catch de deleteDomiciliation:$e")
                // Any other failure, such as a network error, gets a fixed JSON error text with
                // responseCode -1, shaped like a server error body so callers can read both cases
                // alike.
                deleteDomiciliationSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }

        }
        return deleteDomiciliationSubject.toSingle()
    }

    // Escapes backslashes and quotes so request values stay inside their JSON string
    private fun escapeJson(value: Any?): String =
        "$value".replace("\\", "\\\\").replace("\"", "\\\"")
}
