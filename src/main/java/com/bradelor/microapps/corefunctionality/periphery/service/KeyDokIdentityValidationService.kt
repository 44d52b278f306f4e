/*
 * Posts the answers of an identity-validation request to a remote REST endpoint and hands the
 * outcome back as a Single. The base URL and API key are read once from the core URL configuration
 * when the service is built. Each identityValidation call then builds the full URL and launches a
 * coroutine that does the POST. That coroutine pushes the wrapped response text or an error into a
 * ColdEmitter, whose Single is returned at once. Errors travel as Throwables whose message is a
 * JSON error body: the server's own body for HTTP error responses, or a fixed body with
 * responseCode -1 otherwise.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.IdentityValidationService
import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationRequest
import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationResponse
import com.bradelor.microapps.corefunctionality.model.IdentityValidationResponseChild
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
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokIdentityValidationService
(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
): IdentityValidationService {
    // These values are captured as plain strings at construction and reused by every call on this
    // instance.
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdRestopenapiUrl
    private val baseUrl : String = urlConfiguration.baseUrl;
    private val apiKey: String = urlConfiguration.apiKey;



    override fun identityValidation(identityValidationData: IdentityValidationRequest, token: String)
            : Single<IdentityValidationResponse>
    {
        // Null or empty answers fail at once with no network call, using the same JSON error shape
        // as the generic failure below.
        if( identityValidationData.answers.isNullOrEmpty() ){
            return Single(
                Throwable("{" +
                        "\"responseCode\":-1," +
                        "\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\"," +
                        "\"responseSubject\":\"Error\"," +
                        "\"timeStamp\":\"\"," +
                        "\"externalId\":\"\"," +
                        "\"transId\":\"\"," +
                        "\"messageType\":0," +
                        "\"requestBodyErrors\":[]," +
                        "\"pendingAmount\":null" +
                        "}")
            )
        }
        val restOfUrl = "opm/userIdentity/identityValidation"
        // No separator is added, so baseUrl must end with a slash; a base ending in "/api/" yields
        // ".../api/opm/userIdentity/identityValidation".
        val urlToCall = baseUrl + restOfUrl;

        // The request body is this string sent as-is, and it is built before launching so the
        // coroutine captures only text.
        val objectAsString = identityValidationData.answers.toString();
        val branchingPublishSubject = ColdEmitter<IdentityValidationResponse> {}
        // identityValidation returns without waiting for this coroutine; the result reaches
        // subscribers later through the emitter.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val isAliveResponse = client.post<String> {
                    url(urlToCall)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                    val mime: ContentType = ContentType.Application.Json
                    body= TextContent(objectAsString, mime)
                }
                // The raw response text is wrapped without being parsed here.
                branchingPublishSubject.next(IdentityValidationResponseChild(isAliveResponse))
            } catch (e: ResponseException) {
                // A ResponseException carries the HTTP error response, and its body becomes the
                // error message, so subscribers see the server's own error JSON.
                val strError = e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:" + strError)
                branchingPublishSubject.emitError(Throwable(strError))
            } catch (t: Throwable) {
                // Any other failure, such as a network error, is only logged, and subscribers get
                // the generic -1 body instead of the original cause.
                println("Estoy en catch de identityValidation:" + t.toString())
                branchingPublishSubject.emitError(
                    Throwable("{" +
                            "\"responseCode\":-1," +
                            "\"responseMessage\":\"Ocurrio un error inesperado\"," +
                            "\"responseSubject\":\"Error\"," +
                            "\"timeStamp\":\"\"," +
                            "\"externalId\":\"\"," +
                            "\"transId\":\"\"," +
                            "\"messageType\":0," +
                            "\"requestBodyErrors\":[]," +
                            "\"pendingAmount\":null" +
                            "}")
                )
            }
        }
        // The subject keeps the single result or error, so callers get it whenever they
        // subscribe; each call gets its own subject.
        return branchingPublishSubject.toSingle()
    }

}
