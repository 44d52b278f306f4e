/*
 * Fetches an evaluation result for a phone number and bundle version from a remote HTTP service
 * and returns it as a Single. Input is validated first, then a GET request runs in a coroutine
 * launched on GlobalScope. The outcome reaches the caller through a ColdEmitter: the raw body on
 * success, or the error JSON on failure.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.IsEvaluationService
import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationRequest
import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationResponse
import com.bradelor.microapps.corefunctionality.model.IsEvaluationResponseChild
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

class KeyDokIsEvaluationService(client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration) : IsEvaluationService{

    val client = client
    val urlCoreConfiguration = urlCoreConfiguration
    private val urlConfiguration = urlCoreConfiguration.claroIdAppservicesUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String  = urlConfiguration.apiKey

    override fun isEvaluation(isEvaluationData: IsEvaluationRequest,token: String): Single<IsEvaluationResponse> {


        // If either field is null or empty, a failed Single is returned at once and no request is
        // made. Its message is JSON with responseCode -1, the same shape used for unexpected
        // errors below.
        if(isEvaluationData.msisdn.isNullOrEmpty() || isEvaluationData.bundleVersion.isNullOrEmpty()) return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        // baseUrl is concatenated as is, so it must end with "/" for the path to join. The query
        // values are inserted without encoding.
        val url = "${baseUrl}evaluation/isEvaluation?msisdn=${isEvaluationData.msisdn}&bundlVersion=${isEvaluationData.bundleVersion}"

        // Created before the coroutine starts so the returned Single can receive the value or
        // error emitted later.
        val responseSubject = ColdEmitter<IsEvaluationResponse> {}

        GlobalScope.launch(applicationDispatcher) {
            try{

                // get<String> reads the whole response body as text.
                val echo = client.get<String>{

                    url(url)
                    this.header("Authorization", "Bearer $token")
                    this.header("x-api-key", apiKey)

                }

                responseSubject.next(IsEvaluationResponseChild("$echo"))

            }catch(error: ResponseException){

                // ResponseException carries the HTTP response. Its body is read with a UTF-8
                // fallback and passed on as the error message, so the caller sees the server's own
                // error payload.
                val errorRes = error.response.readText(fallbackCharset = Charset.forName("UTF-8"))

                println("BadResponse:$errorRes")

                responseSubject.emitError(Throwable(errorRes))

            }catch(error: Throwable){

                println("Estoy en catch de isEvaluation:$error")

                // Any other failure is replaced by a generic JSON error with responseCode -1. The
                // original exception is only printed.
                responseSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

            }
        }

        // Returns at once, before the request finishes. The result arrives when the coroutine
        // emits.
        return responseSubject.toSingle()

    }


}
