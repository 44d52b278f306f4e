/*
 * Fetches a user's credit history over HTTP and returns it as a Single. The request fields are
 * checked first. A valid request becomes a GET with bearer-token and API-key headers, run in a
 * coroutine on applicationDispatcher. Its body or failure is pushed into an emitter, and the
 * returned Single is built from that emitter. A server error passes its body on as the error
 * message, and every other failure becomes one fixed connection message.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreditHistoryService
import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataResponse
import com.bradelor.microapps.corefunctionality.model.CreditHistoryDataResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokCreditHistoryService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
): CreditHistoryService {

    /**
     * The base URL and API key come from the claroIdCreditosUrl entry and are read once, at
     * construction.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdCreditosUrl

    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getCreditHistoryService(
        creditHistoryDataRequest: CreditHistoryDataRequest,
        token: String
    ): Single<CreditHistoryDataResponse> {
        // A null or empty msisdn or claroId fails at once with a JSON-shaped error carrying
        // responseCode -1, and no request is sent.
        if (creditHistoryDataRequest.msisdn.isNullOrEmpty() || creditHistoryDataRequest.claroId.isNullOrEmpty()) {
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        // baseUrl is joined to the path with no separator, so it must end in a slash.
        val uri = "${baseUrl}credit/getCreditHistory?claroid=${creditHistoryDataRequest.claroId}&msisdn=${creditHistoryDataRequest.msisdn}&productCode=${creditHistoryDataRequest.productCode}"
        // The emitter exists before the coroutine starts, so the coroutine has somewhere to
        // deliver its result.
        val subject = ColdEmitter<CreditHistoryDataResponse> {}

        GlobalScope.launch(applicationDispatcher) {
            try {
                val response = client.get<String>(uri) {
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }

                // The raw response text is wrapped, unparsed, in CreditHistoryDataResponseChild.
                subject.next(CreditHistoryDataResponseChild(response))

            } catch (clientException: ResponseException) {
                // The server's error body is passed on as the error message
                subject.emitError(Throwable(clientException.response.readText(Charsets.UTF_8)))
            } catch (e: Throwable) {
                // Whichever branch matches, the caller receives the same connection message.
                subject.emitError(
                    if (e.toString().contains("The Internet connection appears to be offline.")) {
                        Throwable("No hay comunicación con el servidor, intentar mas tarde")
                    } else if (e.toString()
                            .contains("java.net.UnknownHostException: Unable to resolve host ")
                    ) {
                        Throwable("No hay comunicación con el servidor, intentar mas tarde")
                    } else {
                        Throwable("No hay comunicación con el servidor, intentar mas tarde")
                    }
                )
            }
        }
        // This returns before the request finishes, and the outcome arrives later through the
        // emitter.
        return subject.toSingle()
    }
}
