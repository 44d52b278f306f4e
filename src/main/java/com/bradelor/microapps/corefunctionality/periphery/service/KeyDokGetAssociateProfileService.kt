/*
 * Fetches an associate profile over HTTP and returns the result as a Single. The base URL and API
 * key are read once from the claroIdUrl configuration at construction. A request without a
 * personLid fails at once. Otherwise a coroutine sends a GET with bearer-token and API-key headers
 * and pushes either the wrapped body or an error into a cold emitter, which is returned as a
 * Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetAssociateProfileService
import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileResponse
import com.bradelor.microapps.corefunctionality.model.GetAssociateProfileResponseChild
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

class KeyDokGetAssociateProfileService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetAssociateProfileService {
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun getAssociateProfile(
        getAssociateProfileData: GetAssociateProfileRequest,
        token: String
    ): Single<GetAssociateProfileResponse> {

        // Both null and empty personLid end here with a JSON-shaped error message, and no request
        // is sent.
        if (getAssociateProfileData.personLid.isNullOrEmpty()) {
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        val urlRequest =
            "${this.baseUrl}associate/profile?personLid=${getAssociateProfileData.personLid}"
        val subject = ColdEmitter<GetAssociateProfileResponse> {}

        // The launch returns immediately, so the Single is handed back before the call finishes.
        // GlobalScope ties the request to no caller's lifetime.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
            try {
                val body = client.get<String> {
                    url(urlRequest)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }
                subject.next(GetAssociateProfileResponseChild(body))
            } catch (ex: ResponseException) {
                // The server's error body is passed on as the error message
                val response = ex.response
                // A non-success status ends up here, and its body, decoded as UTF-8, becomes the
                // error message.
                val errorDescription = response.readText(Charset.forName("UTF-8"))
                subject.emitError(Throwable(errorDescription))
            }
            } catch (ex: Throwable) {
                // Any other failure, including one while reading the error body, gets this fixed
                // generic message instead.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }
}
