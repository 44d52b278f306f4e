/*
 * Turns a user's payment reminder on or off through an HTTP POST and returns the outcome as a
 * Single. The constructor reads the base URL and API key from the configuration once.
 * togglePaymentReminderServices checks the request, builds a JSON body by string interpolation and
 * posts it in a coroutine launched in GlobalScope. That coroutine sends either the wrapped
 * response body or an error into a ColdEmitter, and the emitter's Single is returned right after
 * launch, before the request completes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.TogglePaymentReminderServices
import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderResponse
import com.bradelor.microapps.corefunctionality.model.TogglePaymentReminderResposeChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokTogglePaymentReminderService(val client: HttpClient, urlCoreConfiguration : UrlCoreConfiguration) : TogglePaymentReminderServices {

    private val urlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun togglePaymentReminderServices(
        togglePaymentReminderRequest: TogglePaymentReminderRequest,
        token: String
    ): Single<TogglePaymentReminderResponse> {
        // claroId and idReminder must both be non-null and non-empty. If either is not, no request
        // is sent and the Single carries an error whose message is a JSON payload with
        // responseCode -1. active and serviceId are not checked.
        if (togglePaymentReminderRequest.claroId.isNullOrEmpty() || togglePaymentReminderRequest.idReminder.isNullOrEmpty())
            return Single(
                Throwable(
                    "{\"responseCode\":-1," +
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

        // idReminder goes in without quotes, so it appears as a bare JSON value while the other
        // three fields are quoted strings; for example, idReminder "7" becomes "idReminder":7.
        val model = """{ "claroId":"${togglePaymentReminderRequest.claroId}","active":"${togglePaymentReminderRequest.active}" , "idReminder":${togglePaymentReminderRequest.idReminder} , "serviceId":"${togglePaymentReminderRequest.serviceId}"}"""
        val stringModel = model.toString()
        // The base URL is joined directly to the path, so it must end with a slash.
        val url = this.baseUrl + "paymentReminder/active"
        // The coroutine reports to the caller only through this emitter, using next for success
        // and emitError for failure.
        val subject = ColdEmitter<TogglePaymentReminderResponse> {}


        GlobalScope.launch(applicationDispatcher) {
            try {
                val uri: String = url

                // The caller's token is sent as a Bearer authorization header alongside the
                // configured x-api-key.
                val responseBody = client.post<String>(uri) {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header("x-api-key", apiKey)

                    body = TextContent(stringModel, ContentType.Application.Json)

                }

                // On success the Single delivers the raw response text wrapped in
                // TogglePaymentReminderResposeChild.
                subject.next(TogglePaymentReminderResposeChild(responseBody.toString()))

            } catch (c: ResponseException) {
                // The server's error body is read as UTF-8 and passed through as the error
                // message, so callers receive the server's own error payload.
                var responseBodyAux = c.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$responseBodyAux")
                subject.emitError(Throwable(responseBodyAux))
            } catch (c: Throwable) {
                // Offline, unresolved-host and any other failures all emit the same user-facing
                // message; only the last branch logs the exception.
                if (c.toString()
                        .contains("The Internet connection appears to be offline.")
                ) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else if (c.toString()
                        .contains("java.net.UnknownHostException: Unable to resolve host ")
                ) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else {
                    println("Estoy en catch de login:" + c.toString())
                    subject.emitError(
                        Throwable("No hay comunicación con el servidor, intentar mas tarde")
                    )
                }

            }

        }

        return subject.toSingle()
    }
}
