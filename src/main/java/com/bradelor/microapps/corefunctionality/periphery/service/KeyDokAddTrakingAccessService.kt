/*
 * Sends a tracking-access record for a person to a remote HTTP endpoint and returns the outcome as
 * a Single. The constructor reads the base URL and API key once, from the claroIdUrl section of
 * the core URL configuration. addTrakingAccess then checks the request, builds a JSON body by
 * hand, posts it from a coroutine launched on GlobalScope, and passes success or failure into a
 * ColdEmitter whose Single it returns at once. Every error reaches the caller as a Throwable whose
 * message is JSON text.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddTrakingAccessService
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessResponse
import com.bradelor.microapps.corefunctionality.model.AddTrakingAccessResponseChild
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

class KeyDokAddTrakingAccessService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : AddTrakingAccessService {

    private val urlConfiguration: UrlConfiguration
    private val baseUrl: String
    private val apiKey: String

    /**
     * These values are copied once at construction, so later changes to the configuration's
     * baseUrl or apiKey do not reach this instance.
     */
    init {
        this.urlConfiguration = urlCoreConfiguration.claroIdUrl
        this.baseUrl = urlConfiguration.baseUrl
        this.apiKey = urlConfiguration.apiKey
    }

    override fun addTrakingAccess(
        request: AddTrakingAccessRequest,
        token: String
    ): Single<AddTrakingAccessResponse> {

        // personLid and loginTime are required. If either is null or empty, the method returns an
        // already-failed Single and makes no network call. bundleVersion and tokenPush are not
        // checked, so a null in either is sent as the text null.
        if (request.personLid.isNullOrEmpty() || request.loginTime.isNullOrEmpty()) {
            return Single<AddTrakingAccessResponse>(
                Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
            )
        }
        // baseUrl is joined with no separator, so it must end with a slash: a base ending in
        // "/v1/" gives ".../v1/tracking/access".
        val rUrl = "${baseUrl}tracking/access"

        // Each value goes through jsonEscape so that quotes and backslashes cannot end the string
        // early; a value a"b is written as a\"b.
        val json = "{\"personLid\":\"${jsonEscape(request.personLid)}\",\"loginTime\":\"${jsonEscape(request.loginTime)}\",\"bundleVersion\":\"${jsonEscape(request.bundleVersion)}\",\"tokenPush\":\"${jsonEscape(request.tokenPush)}\"}"

        // The emitter starts empty and is fed from the coroutine, so the returned Single resolves
        // only after the POST finishes.
        val pub: ColdEmitter<AddTrakingAccessResponse> = ColdEmitter {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                // The response body comes back as raw text. A status the client treats as a
                // failure raises ResponseException instead.
                val rsp: String = client.post<String> {
                    url(rUrl)
                    header("Authorization","Bearer $token")
                    header("x-api-key",apiKey)
                    body = TextContent(json, ContentType.Application.Json)
                }
                // The raw response text is wrapped in AddTrakingAccessResponseChild and emitted as
                // the single success value.
                pub.next(AddTrakingAccessResponseChild(rsp))
            } catch (t: ResponseException) {
                // The server's error body is read as UTF-8 and passed on unchanged as the error
                // message. The caller therefore gets the server's own JSON, not the fixed error
                // below.
                val errorString = t.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:${errorString}")
                pub.emitError(Throwable(errorString))
            } catch (n: Throwable) {
                println("Estoy en catch de addTrakingAccessPush:$n")
                pub.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // This returns before the coroutine completes, so callers see the result only by
        // subscribing.
        return pub.toSingle()
    }

    // Escapes a value for use inside a JSON string literal; null is rendered as "null".
    private fun jsonEscape(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")
}
