/*
 * Fetches the domiciliation build version over HTTP and hands the result back as a Single. The one
 * method creates an emitter, then launches a coroutine on applicationDispatcher that runs a GET
 * sending both a bearer token and the configured API key. The method returns the emitter's Single
 * at once, before the request finishes. A successful body goes to next, wrapped in
 * GetBuildVersionDomiciliationResponseChild, and every failure goes to emitError instead.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetBuildVersionDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.GetBuildVersionDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.GetBuildVersionDomiciliationResponseChild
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

class KeyDokGetBuildVersionDomiciliationService (val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration): GetBuildVersionDomiciliationService{
    /**
     * The base URL and API key are read once, when the service is constructed.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getBuildVersionDomiciliation(token: String): Single<GetBuildVersionDomiciliationResponse> {
        // Plain concatenation adds no separator, so a baseUrl of "base/" gives
        // "base/buildversion".
        val url: String = baseUrl + "buildversion"
        val responseSubject = ColdEmitter<GetBuildVersionDomiciliationResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                client.get<String>(url) {
                    header("Authorization", "Bearer " + token)
                    header("x-api-key", apiKey)
                }
                    .let {
                        responseSubject.next(GetBuildVersionDomiciliationResponseChild(it.toString()))

                    }
            } catch (bad: ResponseException) {
                // The server's error body is decoded as UTF-8 and used as the error message. This
                // catch comes before the Throwable one, which would otherwise take it.
                val badResponse = bad.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$badResponse")
                responseSubject.emitError(Throwable(badResponse))
            } catch (e: Throwable) {
                println("Estoy en catch de getBuildVersionDomiciliation:$e")
                // Any other failure is reported with this fixed JSON text carrying responseCode
                // -1, not with the exception's own message.
                responseSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // Returned while the request may still be running, so the value or error arrives later.
        return responseSubject.toSingle()
    }
}
