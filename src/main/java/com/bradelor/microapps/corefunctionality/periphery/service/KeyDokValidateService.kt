/*
 * Sends a validation request's JSON body to a remote endpoint through a Ktor HttpClient and
 * returns the outcome as a Single. The request runs in a coroutine launched on GlobalScope, so
 * externalValidation returns at once and the coroutine later pushes either the wrapped response
 * text or an error into the ColdEmitter behind that Single. Non-success HTTP responses and all
 * other failures become Throwables with distinct fixed JSON-shaped messages.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.ValidateService
import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationRequest
import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationResponse
import com.bradelor.microapps.corefunctionality.model.ExternalValidationResponseChild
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

class KeyDokValidateService(val client: HttpClient) : ValidateService {

    private val baseUrl = "TBD"

    override fun externalValidation(externalValidationData: ExternalValidationRequest): Single<ExternalValidationResponse> {
        val uri = baseUrl + "/validate"
        // Created before the coroutine starts so the coroutine has a target to push into.
        val subject = ColdEmitter<ExternalValidationResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                client.post<String>("http", "localhost", 0, "/") {
                    // url(uri) overrides the scheme, host, port and path passed to post, so the
                    // request goes to uri.
                    url(uri)
                    // A null json throws here and is reported through the generic catch below.
                    body = TextContent(externalValidationData.json!!, ContentType.Application.Json)
                    header("Config-Id",externalValidationData.configId.toString())
                    header("x-api-key","YOUR_API_KEY")
                }.let { result ->
                    subject.next(ExternalValidationResponseChild(result))
                }
            } catch (responseException: ResponseException) {
                val content =
                    responseException.response.readText(Charset.forName("UTF-8"))

                // Caught before the Throwable branch, so HTTP error statuses get their own message
                // instead of the generic one.
                subject.emitError(Throwable("{\"status\": \"ERROR\",\"data\": [],\"message\": \"Error al comunicar con el servidor remoto\"}"))
            } catch (throwable: Throwable) {
                subject.emitError(Throwable("{\"status\": \"ERROR\",\"data\": [],\"message\": \"Ocurrio un error inesperado\"}"))
            }
        }
        // Returned before the request finishes; callers receive its result asynchronously.
        return subject.toSingle()
    }

}
