/*
 * Fetches a terms-and-conditions template from the domiciliation endpoint. The request's fields
 * become a query string appended to the configured base URL, and a GET with bearer-token and
 * API-key headers is launched in a coroutine. The caller gets a Single at once, and the coroutine
 * later pushes the outcome into the shared emitter. A success carries the raw body in
 * GetTemplateTermsConditionsDomiciliationResponseChild, an HTTP error response carries its body
 * text, and any other failure carries a fixed JSON error.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetTemplateTermsConditionsDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.GetTemplateTermsConditionsDomiciliationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetTemplateTermsConditionsDomiciliationService(
        val client: HttpClient,
        urlCoreConfiguration: UrlCoreConfiguration
) : GetTemplateTermsConditionsDomiciliationService {
    /**
     * Base URL and API key are copied into fields once, at construction.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun getTemplateTermsConditionsDomiciliation(getTemplateTermsConditionsDomiciliationRequest: GetTemplateTermsConditionsDomiciliationRequest, token: String): Single<GetTemplateTermsConditionsDomiciliationResponse> {
        // Parameters follow the fixed order bank, maximumAmount, minimumAmount, msisdn,
        // periodicity, product, providerService, and each value is inserted through its string
        // form.
        val requestAsString =
                "getTemplateTermsConditions?" +
                        "bank=" + getTemplateTermsConditionsDomiciliationRequest.bank + "&" +
                        "maximumAmount=" + getTemplateTermsConditionsDomiciliationRequest.maximumAmount + "&" +
                        "minimumAmount=" + getTemplateTermsConditionsDomiciliationRequest.minimumAmount + "&" +
                        "msisdn=" + getTemplateTermsConditionsDomiciliationRequest.msisdn + "&" +
                        "periodicity=" + getTemplateTermsConditionsDomiciliationRequest.periodicity + "&" +
                        "product=" + getTemplateTermsConditionsDomiciliationRequest.product + "&" +
                        "providerService=" + getTemplateTermsConditionsDomiciliationRequest.providerService

        // No separator is added, so baseUrl must already end where getTemplateTermsConditions can
        // follow directly.
        val uri = baseUrl + requestAsString
        // The coroutine pushes its result or error into this emitter, and the Single returned
        // below is built from it.
        val subject = ColdEmitter<GetTemplateTermsConditionsDomiciliationResponse> {}

        // Runs in GlobalScope, so the method returns before the call completes and the request is
        // not tied to any caller's scope.
        GlobalScope.launch(applicationDispatcher) {
            try {
                // The body is read as plain text and passed on unparsed.
                val resultado = client.get<String> {
                    url(uri)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header("x-api-key", apiKey)
                }
                subject.next(
                        GetTemplateTermsConditionsDomiciliationResponseChild(resultado.toString())
                )
            } catch (exception: ResponseException) {
                val status = exception.response
                // The error response body is decoded as UTF-8 and becomes the error message, so
                // the caller sees the server's own error payload.
                val receive = status.readText(Charset.forName("UTF-8"))
                println("BadResponse:$receive")
                subject.emitError(Throwable(receive))
            } catch (throwable: Throwable) {
                println("Estoy en catch de getTemplateTermsConditionsDomiciliation:$throwable")
                // Any other failure is replaced by this fixed JSON body with responseCode -1, and
                // the original throwable is only printed.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }

        return subject.toSingle()
    }
}
