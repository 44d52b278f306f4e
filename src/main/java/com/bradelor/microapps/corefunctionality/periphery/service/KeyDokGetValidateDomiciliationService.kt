/*
 * Calls a remote domiciliation-validation endpoint and delivers the result asynchronously as a
 * Single. The endpoint URL and API key are read from configuration once, at construction. Each
 * call launches a coroutine that sends a GET with the request's three fields as query parameters
 * and bearer and API-key headers. It then pushes the body or an error into an emitter, which the
 * caller already holds as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetValidateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.GetValidateDomiciliationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

class KeyDokGetValidateDomiciliationService(val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration) : GetValidateDomiciliationService {

    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.domiciliationUrl

    private val baseUrl = urlConfiguration.baseUrl




    val apiKey = urlConfiguration.apiKey

    override fun getValidateDomiciliation(getValidateDomiciliationRequest: GetValidateDomiciliationRequest, token:String): Single<GetValidateDomiciliationResponse> {
        // baseUrl is joined without a separator, so it must end with a slash: a base of ".../api/"
        // yields ".../api/validateDomiciliation".
        val uri = "${baseUrl}validateDomiciliation"
        val subject = ColdEmitter<GetValidateDomiciliationResponse> {}

        // The coroutine is not tied to any caller scope, so this method returns before the request
        // completes and results arrive only through the emitter.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val response = client.get<String> {
                    url(uri)
                    parameter("claroId", getValidateDomiciliationRequest.claroId)
                    parameter("reference", getValidateDomiciliationRequest.reference)
                    parameter("serviceId", getValidateDomiciliationRequest.serviceId)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }
                // The raw body text is handed over unparsed; interpreting it is left to
                // GetValidateDomiciliationResponseChild.
                subject.next(GetValidateDomiciliationResponseChild(response.toString()))

            } catch (e: ResponseException) {

                val responseError = e.response
                // For HTTP error statuses the server's own body, decoded as UTF-8, becomes the
                // error message, letting callers parse the server's error payload.
                val stringValue =responseError.readText(Charset.forName("UTF-8"))

                println("BadResponse:${stringValue}")

                subject.emitError(Throwable(stringValue))

            }catch (e: Throwable) {

                println("Estoy en catch de getValidateDomiciliation:${e}")
                // Every other failure yields a fixed JSON body shaped like a server error with
                // responseCode -1, so callers can parse both error paths the same way.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }

        return subject.toSingle()

    }
}
