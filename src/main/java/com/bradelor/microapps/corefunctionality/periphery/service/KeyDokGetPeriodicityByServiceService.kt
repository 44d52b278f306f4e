/*
 * Fetches periodicity-by-service data with a bearer token and API key, and returns the
 * asynchronous result as a Single. The base URL and key are read from the domiciliation
 * configuration when the object is built. Each call launches a coroutine that does the GET and
 * pushes either a response object or an error into a cold emitter.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPeriodicityByServiceService
import com.bradelor.microapps.corefunctionality.core.domain.GetPeriodicityByServiceResponse
import com.bradelor.microapps.corefunctionality.model.GetPeriodicityByServiceResponseChild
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

class KeyDokGetPeriodicityByServiceService(val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration) :
    GetPeriodicityByServiceService {

    private val urlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getPeriodicityByService(token: String): Single<GetPeriodicityByServiceResponse> {
        // baseUrl is joined with no separator, so it must end with a slash; a base ending in /v1/
        // gives /v1/periodicityByService.
        val url = "${baseUrl}periodicityByService";
        val response = ColdEmitter<GetPeriodicityByServiceResponse> {}
        GlobalScope.launch(ApplicationDispatcher) {
            try {
                val serviceResponse = client.get<String> {
                    url(url)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }
                // The raw response text is handed unparsed to the child response constructor, and
                // any exception it throws goes to the general handler below.
                val domiciliacionObject = GetPeriodicityByServiceResponseChild(serviceResponse.toString())
                response.next(domiciliacionObject)
            } catch (e: ResponseException) {
                val res: HttpResponse = e.response
                val body = res.readText(Charset.forName("UTF-8"))
                println("BadResponse:" + body)
                response.emitError(Throwable(body))
            } catch (e: Throwable) {
                println("Estoy en catch de getPeriodicityByService:" + e)
                response.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // The request runs on ApplicationDispatcher; the Single completes only from the
        // coroutine's next or emitError, which the subject keeps if they fire before it is subscribed.
        return response.toSingle()
    }
}
