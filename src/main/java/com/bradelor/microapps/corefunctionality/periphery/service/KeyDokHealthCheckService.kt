/*
 * Performs an authenticated GET against a health-check endpoint and delivers the outcome through a
 * Single. The URL and key come from configuration read once at construction. healthCheck starts
 * the request in a coroutine and returns at once, and the coroutine later pushes either a parsed
 * response or an error into the ColdEmitter behind the returned Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.HealthCheckService
import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckRequest
import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckResponse
import com.bradelor.microapps.corefunctionality.model.HealthCheckResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readText
import io.ktor.http.HttpMethod
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokHealthCheckService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : HealthCheckService {

    /**
     * These three values are fixed when the service is built, so later configuration changes are
     * not picked up.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun healthCheck(
        healthCheckRequest: HealthCheckRequest,
        token: String
    ): Single<HealthCheckResponse> {
        // baseUrl is joined without a separator, so it must end with a slash: "base/" gives
        // "base/oauth2/healthCheck".
        var urlString = "${baseUrl}oauth2/healthCheck"

        val observable = ColdEmitter<HealthCheckResponse> {}

        // The request runs asynchronously, so healthCheck returns before any result exists.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val stringBody: String = client.get<String>(urlString) {
                    method = HttpMethod.Get
                    header("Authorization", "Bearer ${token}")
                    header("x-api-key", apiKey)
                }

                println("GoodResponse:" + stringBody)
                val value:HealthCheckResponse = HealthCheckResponseChild(stringBody)
                observable.next(value)

            } catch (clientRequestException: ResponseException) {
                // Status failures the client reports as ResponseException have their body decoded,
                // falling back to UTF-8, and that text becomes the error message.
                val stringBody: String = clientRequestException.response.readText(fallbackCharset = Charset.forName("UTF-8"))
                println("BadResponse:" + stringBody)
                observable.emitError(Throwable(stringBody))
            }
            catch (e: Throwable) {
                println("Estoy en catch de healthCheck:" + e.toString())
                // Any other failure, including one thrown while building HealthCheckResponseChild,
                // yields this fixed JSON message with responseCode -1 instead of the exception
                // text.
                val errorDescription = "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                observable.emitError(Throwable(errorDescription))

            }
        }

        // Subscribers get the value or error only once the coroutine above emits it.
        return observable.toSingle()
    }
}
