/*
 * Sends an add-associate-profile request to a remote HTTP endpoint and reports the outcome through
 * a Single. The base URL and API key come from the injected configuration, the JSON body is
 * assembled by hand from the request fields, and the POST runs on a coroutine launched in
 * GlobalScope. That coroutine pushes either the response text or an error message into a
 * ColdEmitter, which is handed back to the caller as a Single before the call finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddAssociateProfileService
import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileResponse
import com.bradelor.microapps.corefunctionality.model.AddAssociateProfileResponseChild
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

class KeyDokAddAssociateProfileService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : AddAssociateProfileService {

    /**
     * These three values are read from claroIdUrl once, at construction, and are reused by every
     * later call.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    // Escapes a value for use inside a quoted JSON string.
    private fun esc(value: Any?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")

    /**
     * Returns at once; the outcome arrives later through the Single, which the coroutine feeds.
     */
    override fun addAssociateProfile(
        request: AddAssociateProfileRequest,
        token: String
    ): Single<AddAssociateProfileResponse> {
        return when {
            // A null or empty personLid ends the call here with a Single holding a fixed JSON
            // error text, and no HTTP request is made.
            request.personLid.isNullOrEmpty() -> Single(
                Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
            )
            else -> {
                // The base URL is joined directly to the path, so it must already end with a
                // separator: a base of "x/" gives "x/associate/profile".
                val url = "${baseUrl}associate/profile"
                // Each value goes through esc and is quoted, so a null field becomes the text
                // "null" inside quotes (street null gives "street":"null"). isCommerce and
                // isItinerant are inserted unquoted, as bare literals.
                val req =
                    "{\"personLid\":\"${esc(request.personLid)}\",\"associateName\":\"${esc(request.associateName)}\",\"groupOperations\":\"${esc(request.groupOperations)}\",\"operations\":\"${esc(request.operations)}\",\"street\":\"${esc(request.street)}\",\"externalNumber\":\"${esc(request.externalNumber)}\",\"internalNumber\":\"${esc(request.internalNumber)}\",\"neighborhoodId\":\"${esc(request.neighborhoodId)}\",\"neighborhood\":\"${esc(request.neighborhood)}\",\"cityId\":\"${esc(request.cityId)}\",\"city\":\"${esc(request.city)}\",\"postalCode\":\"${esc(request.postalCode)}\",\"stateId\":\"${esc(request.stateId)}\",\"state\":\"${esc(request.state)}\",\"country\":\"${esc(request.country)}\",\"loclat\":\"${esc(request.loclat)}\",\"loclng\":\"${esc(request.loclng)}\",\"locfixed\":\"${esc(request.locfixed)}\",\"employees\":\"${esc(request.employees)}\",\"isCommerce\":${request.isCommerce},\"step\":\"${esc(request.step)}\",\"isItinerant\":${request.isItinerant}}"

                // The emitter is created before the launch so that the coroutine and the returned
                // Single share the same instance.
                val subject = ColdEmitter<AddAssociateProfileResponse> {}

                GlobalScope.launch(applicationDispatcher) {
                    try {
                        val response = client.post<String> {
                            this.url(url)
                            this.header("Authorization", "Bearer $token")
                            this.header("x-api-key", apiKey)
                            this.body = TextContent(req, ContentType.Application.Json)
                        }
                        // On success, the raw response body is wrapped unparsed in
                        // AddAssociateProfileResponseChild.
                        subject.next(AddAssociateProfileResponseChild(response.toString()))
                    } catch (e: ResponseException) {
                        // For a ResponseException, the server's own body becomes the error
                        // message, decoded as UTF-8 when the response names no charset.
                        subject.emitError(
                            Throwable(
                                e.response.readText(
                                    fallbackCharset = Charset.forName("UTF-8")
                                )
                            )
                        )
                    } catch (e: Throwable) {
                        // Any other failure, such as a network error, is reported with a fixed
                        // generic JSON error text.
                        subject.emitError(
                            Throwable(
                                "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                            )
                        )
                    }
                }

                subject.toSingle()
            }
        }
    }
}
