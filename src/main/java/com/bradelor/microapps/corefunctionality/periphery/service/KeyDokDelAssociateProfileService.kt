/*
 * Turns off an associate profile by posting its personLid to a remote endpoint and returns the
 * outcome as a Single. The constructor reads the base URL and API key once from the claroIdUrl
 * configuration. delAssociateProfile checks the id, builds a one-field JSON body and launches a
 * coroutine on applicationDispatcher that posts it with bearer-token and x-api-key headers. The
 * response text or an error message is pushed into a ColdEmitter whose Single is returned at once.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.DelAssociateProfileService
import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileResponse
import com.bradelor.microapps.corefunctionality.model.DelAssociateProfileResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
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
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokDelAssociateProfileService (val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration): DelAssociateProfileService {

    /**
     * Read once at construction, so every call on this instance uses the same base URL and key.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun delAssociateProfile(
        delAssociateProfileData: DelAssociateProfileRequest,
        token: String
    ): Single<DelAssociateProfileResponse> {
        // A null or empty personLid fails at once with no network call; the message is JSON text
        // with responseCode -1.
        if (delAssociateProfileData.personLid.isNullOrEmpty()) {
            return Single(
                Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
            )
        } else {
            // baseUrl is joined without a separator, so it needs its trailing slash: a base of
            // ".../api/" gives ".../api/associate/turnoff".
            val url = "${baseUrl}associate/turnoff"
            // Escape backslashes and quotes so the id cannot break out of the JSON string
            val jsonRequest = "{\"personLid\":\"" + delAssociateProfileData.personLid
                ?.replace("\\", "\\\\")
                ?.replace("\"", "\\\"") + "\"}"
            // The empty block emits nothing; events come only from the coroutine below.
            val subject = ColdEmitter<DelAssociateProfileResponse> {}

            GlobalScope.launch(applicationDispatcher) {
                try {
                    val rawResponse = client.post<String> {
                        url(url)
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(jsonRequest, contentType = ContentType.Application.Json)
                    }
                    // The raw body text is passed unchanged to DelAssociateProfileResponseChild.
                    subject.next(DelAssociateProfileResponseChild(rawResponse.toString()))
                } catch (ex: ResponseException) {
                    // ResponseException carries the server's reply, so its UTF-8 body becomes the
                    // error message.
                    val errorMsg = ex.response.readText(Charset.forName("UTF-8"))
                    subject.emitError(Throwable(errorMsg))
                } catch (ex: Throwable) {
                    // Any other failure becomes fixed JSON text with responseCode -1, and the
                    // original exception is not included.
                    subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
                }

            }

            // The request runs in a coroutine, so the Single is returned before any event is
            // emitted; the subject keeps it for callers that subscribe later.
            return subject.toSingle()

        }
    }
}
