/*
 * Looks up a person by msisdn over HTTP and returns the result as a Single. A null or empty msisdn
 * gets a Single built from a fixed JSON error. Otherwise a coroutine on applicationDispatcher
 * sends an authorised GET and pushes either a wrapped response or an error into a ColdEmitter,
 * whose Single is handed back before the request completes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPersonBySDNService
import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNResponse
import com.bradelor.microapps.corefunctionality.model.GetPersonBySDNResponseChild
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
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetPersonBySDNService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetPersonBySDNService {

    /**
     * The base URL and API key come from the claroIdUrl entry and are read once, at construction.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getPersonBySDN(
        getPersonBySDNData: GetPersonBySDNRequest,
        token: String
    ): Single<GetPersonBySDNResponse> {
        val msisdn = getPersonBySDNData.msisdn
        // Null and empty msisdn both take this branch, so no request is sent for them.
        return if (msisdn.isNullOrEmpty()) {
            Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        } else {
            // baseUrl is joined directly to the path, so it needs a trailing slash to form a valid
            // URL.
            val uri = "${baseUrl}customer/getPersonBySDN?msisdn=${getPersonBySDNData.msisdn}"
            val subject = ColdEmitter<GetPersonBySDNResponse> {}
            // The launch is not awaited, so getPersonBySDN returns before the call runs.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val responseText = client.get<String> {
                        url(uri)
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                    }
                    // Each newline followed by a space is removed, e.g. "a\n b" becomes "ab".
                    subject.next(GetPersonBySDNResponseChild(responseText.replace("\n ", "")))
                } catch (e: ResponseException) {
                    // For an HTTP error response, the server's body, read as UTF-8, becomes the
                    // error message.
                    subject.emitError(Throwable(e.response.readText(Charset.forName("UTF-8"))))
                } catch (e: Throwable) {
                    // Any other failure is replaced by a fixed JSON error body, so the original
                    // cause is not passed on.
                    subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
                }
            }
            // The Single receives its value or error later, from the coroutine.
            subject.toSingle()
        }
    }
}
