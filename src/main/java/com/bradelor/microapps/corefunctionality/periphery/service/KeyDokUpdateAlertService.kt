/*
 * Posts an update-alert request, made of a service id and a reference, as JSON to a configured
 * endpoint and returns the outcome as a Single. The constructor reads the base URL and API key
 * once from the domiciliation entry of the core configuration. updateAlert checks its input and
 * builds the body through jsonEscape. It then starts a coroutine whose success or failure is
 * pushed into a ColdEmitter, which the caller already holds as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateAlertService
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertResponse
import com.bradelor.microapps.corefunctionality.model.UpdateAlertResponseChild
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

class KeyDokUpdateAlertService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
) : UpdateAlertService {

    /**
     * Read once at construction; later calls reuse these values.
     */
    private val domiciliacionUrlConfiguration: UrlConfiguration = urlCoreConfiguration.domiciliationUrl
    private val baseUrl = domiciliacionUrlConfiguration.baseUrl
    private val apiKey = domiciliacionUrlConfiguration.apiKey

    override fun updateAlert(
        updateAlertRequest: UpdateAlertRequest,
        token: String
    ): Single<UpdateAlertResponse> {
        // A null or empty id or reference returns an already-failed Single whose message is
        // JSON-shaped and carries responseCode -1, and no request is sent.
        if (updateAlertRequest.serviceId.isNullOrEmpty() || updateAlertRequest.reference.isNullOrEmpty()) {
            return Single(
                error = Throwable(
                    "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                )
            )
        } else {
            // Values are escaped so a quote cannot end the literal early; a serviceId of a"b is
            // sent as "serviceId":"a\"b".
            val json: String = "{ " +
                    "\"serviceId\":\"" + jsonEscape(updateAlertRequest.serviceId) + "\"," +
                    "\"reference\":\"" + jsonEscape(updateAlertRequest.reference) + "\"" +
                    "}"
            // No separator is inserted, so baseUrl must end with one for updateAlert to form its
            // own path segment.
            val urlString = baseUrl + "updateAlert"
            // The emitter is returned before the coroutine finishes, so results reach the
            // subscriber later through next or emitError.
            val alertRespond = ColdEmitter<UpdateAlertResponse> {}
            GlobalScope.launch(applicationDispatcher) {
                try {
                    // The response body is read as text and passed whole to
                    // UpdateAlertResponseChild.
                    val httpResponse = client.post<String> {
                        url(urlString)
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(json, contentType = ContentType.Application.Json)
                    }
                    alertRespond.next(
                        UpdateAlertResponseChild(httpResponse.toString())
                    )
                } catch (e: ResponseException) {
                    // The server's error body, decoded as UTF-8, becomes the Throwable's message,
                    // so the caller sees the server's own text.
                    val errorResponse = e.response.readText(charset("UTF-8"))
                    val consoleDebug = "BadResponse:$errorResponse"
                    println(consoleDebug)
                    alertRespond.emitError(Throwable(errorResponse))

                    // error sin conexion a internet
                } catch (e: Throwable) {
                    // Offline and unresolved-host failures are detected only by matching the
                    // exception text. Every branch emits the same user message, and only the last
                    // one logs the cause.
                    if (e.toString().contains("The Internet connection appears to be offline.")) {
                        alertRespond.emitError(
                            Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        )
                    } else if (e.toString()
                            .contains("java.net.UnknownHostException: Unable to resolve host ")
                    ) {
                        alertRespond.emitError(
                            Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        )
                    } else {
                        val consoleDebug = "Estoy en catch de login:" + e.toString()
                        println(consoleDebug)
                        alertRespond.emitError(
                            Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        )
                    }
                }
            }
            return alertRespond.toSingle()
        }

    }

    // Escapes backslashes and quotes so the value stays inside its JSON string literal
    private fun jsonEscape(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

}
