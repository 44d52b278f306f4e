/*
 * Sends a funding-commission rules request to a remote HTTP service and returns the outcome as a
 * Single. The request fields are checked first, and any null or empty one ends the call at once
 * with a JSON-formatted error. Otherwise the fields are written into a JSON body and posted from a
 * coroutine, while an emitter is returned right away and later receives either the wrapped
 * response text or an error whose message is a JSON body.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.FundingCommissionsService
import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsResponse
import com.bradelor.microapps.corefunctionality.model.FundingCommissionsResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements the FundingCommissionsService boundary, using a shared Ktor client and the URL
 * settings handed in at construction.
 */
class KeyDokFundingCommissionsService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : FundingCommissionsService {


    /**
     * Base URL and API key are read once at construction, so later configuration changes are not
     * seen by this instance.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdAppinfoUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getRulesFundingCommission(
        fundingCommissionsData: FundingCommissionsRequest,
        token: String
    ): Single<FundingCommissionsResponse> {

        // All seven fields must be non-empty; a single blank value rejects the request before any
        // network call.
        if (fundingCommissionsData.appVersion.isNullOrEmpty() || fundingCommissionsData.externalId.isNullOrEmpty() || fundingCommissionsData.latitude.isNullOrEmpty() || fundingCommissionsData.longitude.isNullOrEmpty() || fundingCommissionsData.msisdn.isNullOrEmpty() || fundingCommissionsData.platform.isNullOrEmpty() || fundingCommissionsData.oauth_timestamp.isNullOrEmpty()) {
            // The error message is a JSON body with responseCode -1, so callers can parse it like
            // a server error body.
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        } else {
            // No separator is added, so baseUrl must end with a slash; a baseUrl of "x/" gives
            // "x/appinfo/v2/rules".
            val uri = baseUrl + "appinfo/v2/rules"

            // Each field is placed between quotes as given, so every value is sent as a JSON
            // string.
            val data = "{ \"appVersion\":\"" + fundingCommissionsData.appVersion + "\", \"externalId\":\"" + fundingCommissionsData.externalId + "\" , \"latitude\":\"" + fundingCommissionsData.latitude + "\" , \"longitude\":\"" + fundingCommissionsData.longitude + "\" , \"msisdn\":\"" + fundingCommissionsData.msisdn + "\" , \"platform\":\"" + fundingCommissionsData.platform + "\" , \"oauth_timestamp\":\"" + fundingCommissionsData.oauth_timestamp + "\"}"
            val response = ColdEmitter<FundingCommissionsResponse> {}

            GlobalScope.launch(applicationDispatcher) {
                try {
                    val r = client.request<String> {
                        url(uri)
                        method = HttpMethod.Post
                        header("Authorization", "Bearer $token")
                        body = TextContent(data, ContentType.Application.Json)
                        // The x-api-key header is added only when a key is configured; the bearer
                        // token is always sent.
                        if (!apiKey.isNullOrEmpty()) header("x-api-key", apiKey)
                    }

                    // The raw response text is wrapped without checks here and emitted as the only
                    // success value.
                    val action: FundingCommissionsResponseChild = FundingCommissionsResponseChild(r)
                    response.next(action)
                } catch (ex: ResponseException) {
                    // This catch must come before the Throwable one, or HTTP error bodies would be
                    // replaced by the generic message; the body is read as UTF-8 when the response
                    // names no charset.
                    val text = ex.response.readText(fallbackCharset = Charset.forName("UTF-8"))
                    response.emitError(Throwable(text))
                } catch (ex: Throwable) {
                    // Any other failure, such as a network error, is reported as a fixed JSON
                    // error with responseCode -1.
                    val unknownException = Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
                    response.emitError(unknownException)
                }

            }

            // The subject is returned before the launched request can emit; it keeps the single
            // result or error, so a subscriber attached after emission receives it too.
            return response.toSingle()
        }

    }
}
