/*
 * Sends a recover-NIP control request to a remote endpoint and returns the outcome as a Single.
 * The base URL and API key are read once from the injected core configuration. Each call checks
 * three required fields, builds the JSON body by hand with escaped strings, and launches a
 * coroutine that posts it with bearer-token and API-key headers. That coroutine later feeds a
 * ColdEmitter with either the raw response text or an error whose message is a JSON string.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.ControlRecoverNipService
import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipRequest
import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipResponse
import com.bradelor.microapps.corefunctionality.model.ControlRecoverNipResponseChild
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

class KeyDokControlRecoverNipService (val client: HttpClient,
                                      val urlCoreConfiguration: UrlCoreConfiguration
) : ControlRecoverNipService {

    /**
     * These values are read once, at construction, so the service keeps the URL and key it was
     * built with.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun controlRecoverNip(
        controlRecoverNipData: ControlRecoverNipRequest,
        token : String
    ): Single<ControlRecoverNipResponse> {

        // If any of these three fields is null or empty, the failed Single is returned at once and
        // no request is sent. tryTime is not checked.
        if (controlRecoverNipData.claroId.isNullOrEmpty()
            || controlRecoverNipData.operation.isNullOrEmpty()
            || controlRecoverNipData.step.isNullOrEmpty()) {
            return Single(
                error = Throwable(
                    message = "{\"responseCode\":-1," +
                            "\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\"," +
                            "\"responseSubject\":\"Error\"," +
                            "\"timeStamp\":\"\"," +
                            "\"externalId\":\"\"," +
                            "\"transId\":\"\"," +
                            "\"messageType\":0," +
                            "\"requestBodyErrors\":[]," +
                            "\"pendingAmount\":null}"
                )
            )
        }
        // The path is appended directly, so baseUrl must end with a slash: a baseUrl of "base/"
        // gives "base/control/recoverNip".
        val fullURL = baseUrl.plus("control/recoverNip")

        // Request body is assembled by hand; tryTime is sent unquoted
        val json = "{\"claroId\":\"" + escapeJson(controlRecoverNipData.claroId) +
                "\",\"operation\":\"" + escapeJson(controlRecoverNipData.operation) +
                "\",\"step\":\"" + escapeJson(controlRecoverNipData.step) +
                "\",\"tryTime\":" + controlRecoverNipData.tryTime + "}"
        // The emitter exists before the coroutine starts, so the coroutine can push into it after
        // this method has returned its Single.
        var result = ColdEmitter<ControlRecoverNipResponse> {}

        // launch returns immediately, so the caller gets a pending Single before the request
        // finishes.
        GlobalScope.launch(applicationDispatcher) {
            try {
                // Asking for String returns the body as unparsed text, which is wrapped as is in
                // the response object.
                val bodyObject = client
                    .post<String> {
                        url(fullURL)
                        header("Authorization", "Bearer ".plus(token))
                        header("x-api-key", apiKey)
                        body = TextContent(json, contentType = ContentType.Application.Json)
                    }
                result.next(ControlRecoverNipResponseChild(
                    response = bodyObject
                ))
            } catch (throwable: ResponseException) {
                // For a ResponseException, the server's own error body, decoded as UTF-8, becomes
                // the error message.
                result.emitError(
                    error = Throwable(throwable.response.readText(Charset.forName("UTF-8")))
                )
            }
            catch (throwable: Throwable) {
                // Any other failure gets a fixed JSON error with responseCode -1, in the same
                // shape as the validation error.
                result.emitError(
                    error = Throwable(
                        message = "{\"responseCode\":-1," +
                                "\"responseMessage\":\"Ocurrio un error inesperado\"," +
                                "\"responseSubject\":\"Error\"," +
                                "\"timeStamp\":\"\"," +
                                "\"externalId\":\"\"," +
                                "\"transId\":\"\"," +
                                "\"messageType\":0," +
                                "\"requestBodyErrors\":[]," +
                                "\"pendingAmount\":null}"
                    )
                )
            }
        }
        return result.toSingle()
    }

    private fun escapeJson(value: String?): String {
        val sb = StringBuilder()
        for (c in value.orEmpty()) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') {
                    sb.append("\\u").append(c.toInt().toString(16).padStart(4, '0'))
                } else {
                    sb.append(c)
                }
            }
        }
        return sb.toString()
    }
}
