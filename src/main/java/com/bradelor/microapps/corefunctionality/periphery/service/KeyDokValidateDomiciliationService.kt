/*
 * Validates a domiciliation by sending an authenticated GET with the request's three ids as query
 * parameters and returning the raw response text as a Single. The base URL and API key come from
 * the domiciliation entry of the injected configuration. Input is checked first, and missing
 * fields fail before any network call is made. The request runs in a coroutine on
 * applicationDispatcher. Its result or error is pushed into a ColdEmitter, which is turned into
 * the returned Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.ValidateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.ValidateDomiciliationResponseChild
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
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokValidateDomiciliationService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
) : ValidateDomiciliationService {

    /**
     * baseUrl and apiKey below are read from this entry once, when the service is built.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey


    override fun validateDomiciliation(
        validateDomiciliationRequest: ValidateDomiciliationRequest,
        token : String
    ): Single<ValidateDomiciliationResponse> {

        // serviceId, reference and claroId must all be non-null and non-empty; for example, a
        // claroId of "" fails here even when the other two are set.
        if(validateDomiciliationRequest.serviceId.isNullOrEmpty() || validateDomiciliationRequest.reference.isNullOrEmpty() || validateDomiciliationRequest.claroId.isNullOrEmpty()){
            // The message is a JSON error body with responseCode -1 and empty ids, carried as the
            // throwable's message.
            var errorRequest = Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
            return Single(errorRequest)
        }
        // Query values are added as encoded request parameters, and baseUrl must end with a slash for
        // the path to join correctly.
        var url = "${baseUrl}validateDomiciliation"
        // A ColdEmitter keeps what it emitted, so the Single gets the result even if it is
        // subscribed after the request finishes.
        var subject = ColdEmitter<ValidateDomiciliationResponse> {}
        // The launch does not block, so the method returns the Single before the request
        // completes.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val textServer : String = client.get<String> {
                    url(url)
                    parameter("claroId", validateDomiciliationRequest.claroId)
                    parameter("reference", validateDomiciliationRequest.reference)
                    parameter("serviceId", validateDomiciliationRequest.serviceId)
                    header("Authorization","Bearer "+token)
                    header("x-api-key", apiKey)
                }
                // The body string is wrapped as it is, without parsing.
                subject.next(ValidateDomiciliationResponseChild(textServer.toString()))
            } catch (ex: ResponseException) {
                // The error body is read as UTF-8 and forwarded unchanged as the error message, so
                // a server's JSON error reaches the subscriber in the same form as the local
                // validation error.
                val errorResponseServer = ex.response.readText(Charset.forName("UTF-8"))
                val badResponse = "BadResponse:$errorResponseServer"
                println(badResponse)
                subject.emitError(Throwable(errorResponseServer))

            }
            catch (ex : Throwable) {
                // Whether the device is offline, the host is unresolved or something else failed,
                // the subscriber gets the same no-connection message; only the last case logs the
                // exception text.
                if (ex.toString().contains("The Internet connection appears to be offline.")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else if(ex.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
                else {
                    val catcheo = "Estoy en catch de login:" + ex.toString()
                    println(catcheo)
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }

            }
        }




        // Each call builds its own emitter, so results from concurrent calls stay separate.
        return subject.toSingle()


    }

}
