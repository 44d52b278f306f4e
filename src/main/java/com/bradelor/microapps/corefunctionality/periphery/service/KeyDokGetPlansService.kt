/*
 * Fetches plans for one category and service over HTTP and exposes the outcome as a Single.
 * getPlans first checks both ids, then builds a query URL from the configured base URL and
 * launches a coroutine. The coroutine sends the request with bearer-token and API-key headers and
 * pushes either the wrapped body or an error into a ColdEmitter. The Single from that emitter is
 * returned right away. A null or empty id gives an already-failed Single without any request.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPlansService
import com.bradelor.microapps.corefunctionality.core.domain.GetPlansRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPlansResponse
import com.bradelor.microapps.corefunctionality.model.GetPlansResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetPlansService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetPlansService {
    /**
     * The base URL and API key are read from this configuration entry once, when the service is
     * built.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdAppservicesUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getPlans(getPlansData: GetPlansRequest, token: String): Single<GetPlansResponse> {
        if (!getPlansData.idCategory.isNullOrEmpty() && !getPlansData.idService.isNullOrEmpty()) {
            // baseUrl is joined directly to "plans/", so it needs a trailing slash: base "X/" with
            // ids 1 and 2 gives "X/plans/getPlans?idCategory=1&idService=2".
            val uri =
                "${baseUrl}plans/getPlans?idCategory=${getPlansData.idCategory}&idService=${getPlansData.idService}"
            val subject: ColdEmitter<GetPlansResponse> = ColdEmitter {}
            // The launch does not block, so getPlans returns before any response arrives, and the
            // result reaches callers later through the subject.
            GlobalScope.launch(getApplicationDispatcher()) {
                try {
                    val response = client.get<String> {
                        url(uri)
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                    }
                    subject.next(GetPlansResponseChild(response.toString()))
                } catch (e: ResponseException) {
                    val errorResponse: HttpResponse = e.response
                    val badResponse: String = errorResponse.readText(Charset.forName("UTF-8"))
                    println("BadResponse:${badResponse}")
                    subject.emitError(Throwable(badResponse))
                } catch (e: Throwable) {
                    println("Estoy en catch de getPlans:${e.toString()}")
                    val errorResponse =
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                    subject.emitError(
                        Throwable(
                            errorResponse
                        )
                    )
                }
            }
            return subject.toSingle()
        }else{
            // This Single fails at once, and no request is sent.
            return Single(
                Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
            )
        }
    }
}
