/*
 * Fetches a movement record over HTTP for a bank id and hands the outcome back asynchronously.
 * getMovement builds the URL, starts a coroutine that sends a GET with the caller's bearer token
 * and the configured API key, and pushes either the wrapped body or an error into an emitter. The
 * emitter's Single is returned at once, before the request finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetMovementService
import com.bradelor.microapps.corefunctionality.core.domain.GetMovementRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetMovementResponse
import com.bradelor.microapps.corefunctionality.model.GetMovementResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readText

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetMovementService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetMovementService {

    private val urlConfiguration : UrlConfiguration = urlCoreConfiguration.claroIdAppservicesUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getMovement(getMovementData: GetMovementRequest, token: String): Single<GetMovementResponse> {
        // The base URL is joined directly, so it must end with a slash: base "x/" and idBank 7
        // give "x/movement/getRelease?idBank=7". idBank is inserted without URL-encoding.
        val url = "${baseUrl}movement/getRelease?idBank=${getMovementData.idBank}"
        val subject = ColdEmitter<GetMovementResponse> {}
        // The coroutine runs on GlobalScope, so it is not tied to any caller scope and is not
        // cancelled with one.
        GlobalScope.launch(ApplicationDispatcher) {
            try {
                val response = client.get<String>(url){
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }
                subject.next(GetMovementResponseChild(response))
            } catch (responseException: ResponseException) {
                // For a non-success HTTP status, the server's body is decoded as UTF-8 and becomes
                // the error message, so callers can read it.
                val response = responseException.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$response")
                subject.emitError(Throwable(response))
            } catch (e:Throwable){
                println("Estoy en catch de getQuestions:$e")
                // Any other failure is replaced by a fixed JSON-shaped message with responseCode
                // -1. The original exception is only printed.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }
}
