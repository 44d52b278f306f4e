/*
 * Fetches the remote configuration data over HTTP and hands it to the caller as a Single. The base
 * URL and API key are read once from the core URL configuration when the class is built.
 * getAllDataRemoteConfig launches a coroutine that sends an authenticated GET request. The
 * coroutine then pushes either the response text, wrapped in GetAllDataRemoteConfigResponseChild,
 * or an error into a cold emitter, which is returned as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetAllDataRemoteConfigService
import com.bradelor.microapps.corefunctionality.core.domain.GetAllDataRemoteConfigResponse
import com.bradelor.microapps.corefunctionality.model.GetAllDataRemoteConfigResponseChild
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

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetAllDataRemoteConfigService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration):
    GetAllDataRemoteConfigService {

    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdRestFlatterUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getAllDataRemoteConfig(token: String): Single<GetAllDataRemoteConfigResponse> {
        // baseUrl is joined without a separator, so it must end with a slash: "x/" gives
        // "x/firebaseRemoteConfig/getAllData".
        val path = "${baseUrl}firebaseRemoteConfig/getAllData"
        val adaptSubject = ColdEmitter<GetAllDataRemoteConfigResponse> {}
        // launch returns at once, so the Single is handed back before the request finishes, and
        // its value or error arrives later through the emitter.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val response = client.get<String> {
                    url(path)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }
                adaptSubject.next(GetAllDataRemoteConfigResponseChild(response))

            } catch (e: ResponseException) {
                // For a ResponseException, the server's response body becomes the error message,
                // read as UTF-8. If that read fails, the fixed JSON error with responseCode -1 is
                // used instead.
                val body = try {
                    e.response.readText(Charset.forName("UTF-8"))
                } catch (readError: Throwable) {
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                }
                println("BadResponse:" + body)
                val error = Throwable(body)
                adaptSubject.emitError(error)
            } catch (e: Throwable) {
                // Every other failure also produces the fixed JSON error, so subscribers see an
                // error message in that shape.
                val error = Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
                adaptSubject.emitError(error)
            }
        }
        return adaptSubject.toSingle()
    }
}
