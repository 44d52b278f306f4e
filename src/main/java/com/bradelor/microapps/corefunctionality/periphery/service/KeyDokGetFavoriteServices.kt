/*
 * Fetches a person's favorite services for an app from a remote HTTP endpoint and delivers the
 * outcome as a Single. getFavoriteServices first checks the three request fields and returns an
 * already-failed Single if any is null or empty. Otherwise it starts a coroutine that sends a GET
 * with bearer-token and API-key headers plus query parameters, and returns the emitter's Single at
 * once. When the call finishes, the coroutine pushes either the wrapped response body or an error
 * into that emitter. The base URL and API key are read from the configuration when the instance is
 * built.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetFavoriteServices
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesResponse
import com.bradelor.microapps.corefunctionality.model.GetFavoriteServicesResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.readText
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetFavoriteServices(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
) :
    GetFavoriteServices {
    /**
     * Only the claroIdUrl section is used, and baseUrl and apiKey below are read from it once, at
     * construction.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getFavoriteServices(
        getFavoriteServicesRequest: GetFavoriteServicesRequest,
        token: String
    ): Single<GetFavoriteServicesResponse> {
        // All request fields are required before calling the service
        if (getFavoriteServicesRequest.query.isNullOrEmpty() || getFavoriteServicesRequest.lidApp.isNullOrEmpty() || getFavoriteServicesRequest.lidPerson.isNullOrEmpty()) {
            // No network call is made here; the error message is a JSON-formatted body with
            // responseCode -1.
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
        // The path is appended with no separator, so baseUrl must end with a slash: "api/" gives
        // "api/favorite/getByClaroIdApp".
        val url = "${baseUrl}favorite/getByClaroIdApp"
        // A ColdEmitter keeps what it emitted, so a result emitted before the returned Single is
        // subscribed still reaches it.
        val subject = ColdEmitter<GetFavoriteServicesResponse> {}
        // The request runs in GlobalScope, so the method returns before it completes and the
        // request is not tied to any caller's lifetime.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val responseBody: String = client.get(url) {
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                    parameter("query", getFavoriteServicesRequest.query)
                    parameter("lidPerson", getFavoriteServicesRequest.lidPerson)
                    parameter("lidApp", getFavoriteServicesRequest.lidApp)
                }
                // The raw body text is wrapped unparsed.
                subject.next(GetFavoriteServicesResponseChild(responseBody))
            } catch (exception: ResponseException) {
                // The failing response's body, decoded as UTF-8, becomes the error message passed
                // to subscribers.
                val msg: String = exception.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$msg")
                subject.emitError(Throwable(msg))
            } catch (exception: Throwable) {
                // Every branch below emits the same message; only the last one also prints the
                // exception.
                if (exception.toString()
                        .contains("The Internet connection appears to be offline.")
                ) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else if (exception.toString()
                        .contains("java.net.UnknownHostException: Unable to resolve host ")
                ) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else {
                    println("Estoy en catch de login:" + exception.toString())
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }
        return subject.toSingle()
    }
}
