/*
 * Requests a balance for an id and card number over HTTP and hands back the result or an error as
 * a Single. The constructor reads the base URL and an optional API key from configuration.
 * getBalances first validates its input, then builds a path URL and launches a coroutine that
 * performs the GET. It returns the emitter's Single at once, so the value or error arrives later
 * through that emitter.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetBalancesService
import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesResponse
import com.bradelor.microapps.corefunctionality.model.GetBalancesResponseChild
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetBalancesService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) :
    GetBalancesService {

    /**
     * Configuration is read once at construction, so later configuration changes do not reach this
     * instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdBalanceUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    /**
     * Nullable; the x-api-key header is sent only when this is non-empty.
     */
    private val apiKey: String? = urlConfiguration.apiKey

    override fun getBalances(
        getBalancesData: GetBalancesRequest,
        token: String
    ): Single<GetBalancesResponse> {

        // If either field is null or empty, the method returns an already-failed Single carrying a
        // JSON-shaped message, and no request is made.
        if (getBalancesData.id.isNullOrEmpty()
            || getBalancesData.cardNumber.isNullOrEmpty()
        ) {
            return Single(
                Throwable(
                    "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                )
            )
        }

        // The base URL is joined without a separator, so it needs a trailing slash: base "b/", id
        // "7" and card "42" give "b/balances/v1/id/7/cardNumber/42". Values are not URL-encoded.
        val url =
            "${baseUrl}balances/v1/id/${getBalancesData.id}/cardNumber/${getBalancesData.cardNumber}"

        val subject = ColdEmitter<GetBalancesResponse> {}

        // getBalances returns before this request finishes.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val response = client.get<String>(block = {
                    url(url)
                    header("Authorization", "Bearer $token")
                    if (!apiKey.isNullOrEmpty()){
                        header("x-api-key",apiKey)
                    }
                })
                // The raw response body string is wrapped unparsed.
                subject.next(GetBalancesResponseChild(response))

            } catch (hre: ResponseException) {
                // For an error-status response, the server's body becomes the error message. It
                // falls back to UTF-8 when no charset is declared.
                val errorResponse = hre.response.readText(fallbackCharset = Charsets.UTF_8)
                subject.emitError(Throwable(errorResponse))

            } catch (ficticious_exception: Throwable) {

                // All three branches emit the same message, so any non-HTTP failure reaches
                // callers identically.
                when {
                    ficticious_exception.toString()
                        .contains("The Internet connection appears to be offline.") -> {
                        subject.emitError(
                            Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        )
                    }
                    ficticious_exception.toString()
                        .contains("java.net.UnknownHostException: Unable to resolve host ") -> {
                        subject.emitError(
                            Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        )
                    }
                    else -> {
                        subject.emitError(
                            Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        )
                    }
                }
            }

        }

        return subject.toSingle()
    }
}
