/*
 * Sends a QR request to a remote HTTP endpoint and hands the answer back as a Single. getQR parses
 * the caller's JSON into a QRRequestChild, re-encodes it and posts it to the configured base
 * address plus "qr" with the API key header. The call runs in a coroutine on
 * applicationDispatcher. Its decoded QRResponseChild, or any exception, goes to a ColdEmitter, and
 * that emitter's Single is returned at once.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.ApiClientService
import com.bradelor.microapps.corefunctionality.core.domain.QRResponse
import com.bradelor.microapps.corefunctionality.model.QRRequestChild
import com.bradelor.microapps.corefunctionality.model.QRResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class KeyDokApiClientService constructor(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) :
    ApiClientService {
    /**
     * The base address and key are read once, when the service is built.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    internal val apiKey: String = urlConfiguration.apiKey


    override fun getQR(jsonValue: String): Single<QRResponse> {
        // Falls back to an empty request when the input cannot be parsed
        val input: QRRequestChild = try {
            // With the default Json settings, input with a key unknown to QRRequestChild also
            // throws and falls to the empty request.
            Json.decodeFromString(jsonValue)
        } catch (ex: Exception) {
            QRRequestChild("", "", 0, 0, "", "", "")
        }
        // No separator is added: a base ending in "v1/" gives "v1/qr", so the base must end with a
        // slash.
        val requestString: String = baseUrl.plus("qr")
        val body: String = Json.encodeToString(input)
        val publishSubject = ColdEmitter<QRResponse> {}
        // Unconfined starts the request on the calling thread, up to its first suspension.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val httpRequestBuilder: io.ktor.client.request.HttpRequestBuilder =
                    io.ktor.client.request.HttpRequestBuilder()
                httpRequestBuilder.url("http", "localhost", 0, "/")
                httpRequestBuilder.method = HttpMethod.Post
                httpRequestBuilder.body = EmptyContent
                // The address and body set here override the placeholders set above, since the
                // later call wins.
                httpRequestBuilder.url(requestString)
                httpRequestBuilder.body = TextContent(body, ContentType.Application.Json)
                httpRequestBuilder.header("x-api-key", apiKey)
                val httpStatement: HttpStatement =
                    HttpStatement(httpRequestBuilder, client)
                // A network error or a decode error reaches onError below.
                publishSubject.next(httpStatement.receive<QRResponseChild>())
            } catch (ex: Exception) {
                publishSubject.emitError(ex)
            }
        }
        return publishSubject.toSingle()
    }
}
