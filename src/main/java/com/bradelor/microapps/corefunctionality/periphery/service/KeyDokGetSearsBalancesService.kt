/*
 * Fetches balances for an id and card number by POSTing to a configured balance endpoint and
 * returns the outcome as a Single. The base URL and optional API key are read once from the core
 * URL configuration. Each call builds the request path, launches a coroutine on the application
 * dispatcher, and pushes either the raw response text or an error into an emitter that is handed
 * back as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetSearsBalancesService
import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesResponse
import com.bradelor.microapps.corefunctionality.model.GetSearsBalancesResponseChild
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
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

class KeyDokGetSearsBalancesService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetSearsBalancesService {

    private val urlConfiguration: UrlConfiguration
    private val baseUrl: String
    private val apiKey: String?

    init {
        // The base URL is joined directly to the path below, so it needs a trailing slash.
        this.urlConfiguration = urlCoreConfiguration.claroIdBalanceUrl
        this.baseUrl = urlConfiguration.baseUrl
        this.apiKey = urlConfiguration.apiKey
    }

    override fun getSearsBalances(
        getSearsBalancesData: GetSearsBalancesRequest,
        token: String
    ): Single<GetSearsBalancesResponse> {
        // For example, with baseUrl "api/", id 7 and card number 123, the path is
        // api/balances/v1/id/7/cardNumber/123. The values are inserted without encoding.
        val uri = "${baseUrl}balances/v1/id/${getSearsBalancesData.id}/cardNumber/${getSearsBalancesData.cardNumber}"
        val subject = ColdEmitter<GetSearsBalancesResponse> {}

        // The request runs in a coroutine, so the Single is returned before the request finishes,
        // and results reach callers only through the subject.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val result: String = client.post {
                    url(uri)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    // The x-api-key header is sent only when the configured key is neither null
                    // nor empty.
                    if (!apiKey.isNullOrEmpty()) {
                        header("x-api-key", apiKey)
                    }
                }
                // The response body is passed on as unparsed text.
                subject.next(
                    GetSearsBalancesResponseChild(
                        response = result
                    )
                )
            } catch (responseException: ResponseException) {
                // Ktor raises ResponseException for error HTTP responses, and the error body, read
                // as UTF-8, becomes the message of the emitted error.
                val responseMensajeError = responseException.response.readText(Charset.forName("UTF-8"))
                subject.emitError(
                    Throwable(
                        responseMensajeError
                    )
                )
            } catch (exception: Throwable) {
                println("Estoy en catch de getSearsBalances:" + exception)
                // These branches match on the exception's text, but all three emit the same
                // message and differ only in what they print.
                if (exception.toString().contains("The Internet connection appears to be offline.")) {
                    subject.emitError(
                        Throwable(
                            "No hay comunicación con el servidor, intentar mas tarde"
                        )
                    )
                } else if (exception.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                    subject.emitError(
                        Throwable(
                            "No hay comunicación con el servidor, intentar mas tarde"
                        )
                    )
                } else {
                    println("Estoy en catch de login:" + exception.toString())
                    subject.emitError(
                        Throwable(
                            "No hay comunicación con el servidor, intentar mas tarde"
                        )
                    )
                }
            }
        }
        return subject.toSingle()
    }
}
