/*
 * Fetches a customer's card profile over HTTP and delivers the outcome as a Single.
 * customerProcessor checks the request first. It then launches a coroutine that sends a GET with
 * the bearer token, the API key and both request fields as query parameters. It returns the
 * ColdEmitter's Single at once, and the coroutine later pushes either the wrapped body or an error
 * into it. Each error is a Throwable whose message is a JSON body: the server's own text or a
 * fixed one.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CustomerProcessorService
import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorRequest
import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorResponse
import com.bradelor.microapps.corefunctionality.model.CustomerProcessorResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokCustomerProcessorService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration): CustomerProcessorService {

    /**
     * All endpoint settings are read once, at construction, from the claroIdUrl entry.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    internal val apiKey: String = urlConfiguration.apiKey

    override fun customerProcessor(customerProcessorData: CustomerProcessorRequest, token: String): Single<CustomerProcessorResponse> {
        // Both fields must be non-null and non-empty; a query of "" yields an already failed
        // Single without any network call.
        if (customerProcessorData.query.isNullOrEmpty() || customerProcessorData.claroId.isNullOrEmpty()) {
            return Single<CustomerProcessorResponse>(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"));
        }

        // Plain concatenation, so baseUrl must end in a slash: "x/api/" gives
        // "x/api/profile/cardCustomer".
        val url = "${baseUrl}profile/cardCustomer"
        val subject = ColdEmitter<CustomerProcessorResponse> {}

        GlobalScope.launch(applicationDispatcher) {
            try {
                val response = this@KeyDokCustomerProcessorService.client.get<String>() {

                    url(url)
                    headers {
                        append(HttpHeaders.ContentType, "application/json")
                        append(HttpHeaders.Authorization, "Bearer $token")
                    }
                    header("x-api-key", apiKey)
                    parameter("query", customerProcessorData.query)
                    parameter("claroId", customerProcessorData.claroId)
                }

                // The raw response body string is wrapped unparsed.
                subject.next(CustomerProcessorResponseChild(response))


            } catch (responseException: ResponseException) {
                // This branch covers requests whose response the client treats as a failure, such
                // as an HTTP error status; the body is read as UTF-8 and passed on unchanged as
                // the error message.
                val response = responseException.response
                val responseText = response.readText(Charset.forName("UTF-8"))
                val badResponse = "BadResponse:" + responseText
                println(badResponse)

                subject.emitError(Throwable(responseText))

            } catch (exception: Throwable) {
                // Any other failure, such as a connection error, is only printed, and callers get
                // the fixed JSON with responseCode -1.
                val errorMessage = "Estoy en catch de addEmail:" + exception.toString()
                println(errorMessage)
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

            }
        }

        // The Single is returned before the request completes.
        return subject.toSingle()
    }

}
