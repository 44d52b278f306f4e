/*
 * Fetches app-sync initialization data with an HTTP GET and returns a Single that later carries
 * either the response body or an error. The bundleID and countryId checks run synchronously,
 * before any request is made. The request itself runs in a coroutine on GlobalScope using
 * applicationDispatcher, and it pushes its result into a ColdEmitter whose Single is handed back
 * at once. Every error reaches the caller as a Throwable whose message is a JSON-shaped string.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetAppSyncService
import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncResponse
import com.bradelor.microapps.corefunctionality.model.GetAppSyncResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetAppSyncService constructor( val client: HttpClient,
                                           val urlCoreConfiguration: UrlCoreConfiguration
): GetAppSyncService {
    /**
     * Base URL and API key are read once, at construction, from claroIdAppsyncUrl.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdAppsyncUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey


    override fun getAppSync(getAppSyncData: GetAppSyncRequest, token: String): Single<GetAppSyncResponse> {
        // The returns inside these if-expressions end getAppSync early with an already-failed
        // Single. For example, an empty countryId produces the responseCode -1 error and no
        // request. bankId and bundleVersion are appended as they are, with no check.
        val x = baseUrl + "appsync/init?bundleID=" +
                (if (!getAppSyncData.bundleID.isNullOrEmpty()) getAppSyncData.bundleID else
                    return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")))+
                "&countryId=" + (if (!getAppSyncData.countryId.isNullOrEmpty()) getAppSyncData.countryId  else
                    return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))) +
                "&bankId=" + getAppSyncData.bankId +
                "&bundleVersion="+getAppSyncData.bundleVersion
         // Created before the launch so the coroutine has somewhere to deliver its result.
         val subject = ColdEmitter<GetAppSyncResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                val responseString = client.get<String>(x) {
                    header(HttpHeaders.Authorization, "Bearer "+token)
                    header("x-api-key", apiKey)
                }
                // The raw body is wrapped without parsing.
                subject.next(GetAppSyncResponseChild("$responseString"))
            } catch (responseException: ResponseException) {
                // Ktor's ResponseException carries the server's reply, and its body is forwarded
                // as the error message.
                val errorString = responseException.response.readText(charset("UTF-8"))
                println("BadResponse:$errorString")
                subject.emitError(Throwable(errorString))
            } catch (e: Throwable) {
                // Any other failure becomes a generic responseCode -1 error, and the original
                // exception is only printed.
                println("Estoy en catch de getAppSync:$e")
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // Returns before the request finishes.
        return subject.toSingle()
    }
}
