/*
 * Fetches a question list over HTTP with a bearer token and an API key, and returns the outcome as
 * a Single. The constructor reads the base URL and key from configuration once. Each getQuestions
 * call starts a coroutine that sends the request and pushes either the parsed body or an error
 * into an emitter. That emitter is returned right away, before the request finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetQuestionsService
import com.bradelor.microapps.corefunctionality.core.domain.GetQuestionsResponse
import com.bradelor.microapps.corefunctionality.model.GetQuestionsResponseChild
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
import io.ktor.http.HttpHeaders
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetQuestionsService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : GetQuestionsService {
    private val urlConfiguration: UrlConfiguration
    private val baseUrl: String
    private val apiKey: String

    init {
        // Read once at construction, so every call uses the same base URL and key.
        urlConfiguration = urlCoreConfiguration.claroIdRestopenapiUrl
        baseUrl = urlConfiguration.baseUrl
        apiKey = urlConfiguration.apiKey
    }

    override fun getQuestions(token: String): Single<GetQuestionsResponse>{
        // Plain concatenation: baseUrl must end with a slash, e.g. "/api/" gives
        // "/api/opm/questions/get".
        val url: String = baseUrl + "opm/questions/get";

        val subject = ColdEmitter<GetQuestionsResponse> {}
        // launch returns at once, so the result only reaches callers through subject.
        GlobalScope.launch(ApplicationDispatcher) {
            try{
                val response = client.get<String>{
                    url(url)
                    header("Authorization", "Bearer " + token)
                    header(HttpHeaders.Connection, "close")
                    header("x-api-key", apiKey)
                }
                // The raw body text is handed to GetQuestionsResponseChild unchanged.
                val myQuestions = GetQuestionsResponseChild(response.toString())
                subject.next(myQuestions)
            }
            catch (ex: ResponseException){
                val failedResponse = ex.response
                // The server's error body, decoded as UTF-8, becomes the error message.
                val badResponse = failedResponse.readText(Charset.forName("UTF-8"))
                println("BadResponse:$badResponse")
                subject.emitError(Throwable(badResponse))
            }
            catch (ex: Throwable){
                println("Estoy en catch de getQuestions:$ex");
                // Any other failure emits this fixed JSON text with responseCode -1.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }
}
