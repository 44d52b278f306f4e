/*
 * Sends a save-evaluation request to a remote HTTP endpoint and reports the outcome through a
 * Single. Required fields are checked first, and if any is missing a failed Single carrying a JSON
 * error body is returned at once. Otherwise a JSON body is built and posted from a coroutine, with
 * bearer-token and API-key headers. The response text is wrapped in SaveEvaluationResponseChild
 * and pushed into an emitter whose Single is returned before the call finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveEvaluationService
import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationResponse
import com.bradelor.microapps.corefunctionality.model.SaveEvaluationResponseChild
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
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokSaveEvaluationService(
        val client: HttpClient
        , val urlCoreConfiguration: UrlCoreConfiguration
): SaveEvaluationService {
    /**
     * Base URL and API key are read once, at construction.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdAppservicesUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun saveEvaluation(saveEvaluationData: SaveEvaluationRequest, token: String): Single<SaveEvaluationResponse> {
        // String fields must be non-null and non-empty, while id and timeEvaluation only need to
        // be non-null.
        if(saveEvaluationData.bundleVersion.isNullOrEmpty()
                || saveEvaluationData.claroId.isNullOrEmpty()
                || saveEvaluationData.id == null
                || saveEvaluationData.msisdn.isNullOrEmpty()
                || saveEvaluationData.timeEvaluation == null) {

            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        val uri = "${baseUrl}evaluation/saveEvaluation"
        // Every value, including id and timeEvaluation, is written as a JSON string using its
        // string form.
        val json = "{\"bundleVersion\":\"${saveEvaluationData.bundleVersion}\",\"claroId\":\"${saveEvaluationData.claroId}\",\"id\":\"${saveEvaluationData.id}\",\"msisdn\":\"${saveEvaluationData.msisdn}\",\"timeEvaluation\":\"${saveEvaluationData.timeEvaluation}\"}"

        // The emitter is created before launching so the returned Single and the background call
        // share it.
        val subject = ColdEmitter<SaveEvaluationResponse> {}
        // The launch does not block, so the Single is returned while the post is still in flight.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val bodyPost = client.post<String>() {
                    url(uri)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header("x-api-key", "$apiKey")
                    body = TextContent(json, contentType=ContentType.Application.Json)
                }
                subject.next(SaveEvaluationResponseChild(bodyPost))
            }
            catch (exception: ResponseException){
                val responseText = exception.response.readText(Charset.forName("UTF-8"))
                val message = "BadResponse:" + responseText
                println(message)
                subject.emitError(Throwable(responseText))
            }
            catch (error: Throwable){
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }
}
