/*
 * Fetches the domiciliation health check over HTTP with Ktor and exposes the result as a Single.
 * The constructor reads the base URL and API key from configuration. Each call starts a coroutine
 * that sends an authenticated GET and pushes either the wrapped body or an error into a
 * ColdEmitter, whose Single is returned at once.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetHealthCheckDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.GetHealthCheckDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.GetHealthCheckDomiciliationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetHealthCheckDomiciliationService(val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration) : GetHealthCheckDomiciliationService {

    private val urlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getHealthCheckDomiciliation(token:String): Single<GetHealthCheckDomiciliationResponse> {

        // baseUrl is joined with no separator, so it needs a trailing slash for healthCheck to
        // land under its path.
        val uri = baseUrl + "healthCheck"
        val subject = ColdEmitter<GetHealthCheckDomiciliationResponse> {}

        // The request runs after this method has returned, so the result always reaches the Single
        // asynchronously.
        GlobalScope.launch(ApplicationDispatcher) {
            try {
                val result = client.get<String> {
                    url(uri)
                    this.header("Authorization","Bearer "+token)
                    this.header("x-api-key", apiKey)
                }
                subject.next(GetHealthCheckDomiciliationResponseChild(result.toString()))
            } catch (re: ResponseException) {
                // The failed response's body, decoded as UTF-8, becomes the error message, so
                // callers get the server's own payload.
                val errorMessage = re.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:"+errorMessage)
                subject.emitError(Throwable(errorMessage))
            } catch (ex: Throwable) {
                // Any other failure is only logged; its details never reach the caller.
                println("Estoy en catch de getHealthCheckDomiciliation:$ex")
                // Generic error payload in the same JSON shape as the backend's error responses
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }
}
