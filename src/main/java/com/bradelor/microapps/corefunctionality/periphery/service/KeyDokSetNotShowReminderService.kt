/*
 * Sends a request to mark a payment reminder as not shown to a remote HTTP service and exposes the
 * outcome as a Single. The service reads its base URL and API key once from the injected
 * configuration and checks the incoming request synchronously. It then builds a JSON body by hand
 * and posts it from a coroutine launched in GlobalScope. Success and failure reach the caller
 * through a ColdEmitter that is turned into the returned Single, so the method returns before the
 * HTTP call finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SetNotShowReminderService
import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderResponse
import com.bradelor.microapps.corefunctionality.model.SetNotShowReminderResponseChild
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

class KeyDokSetNotShowReminderService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : SetNotShowReminderService {

    /**
     * These values are read once when the service is built, so baseUrl and apiKey keep whatever
     * the configuration held at that time.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl = urlConfiguration.baseUrl
    internal val apiKey = urlConfiguration.apiKey

    override fun setNotShowReminderService(setNotShowReminderRequest: SetNotShowReminderRequest): Single<SetNotShowReminderResponse> {
        println("override fun KeyDokSetNotShowReminderService")

        // Each guard returns a Single built from a Throwable that carries the same fixed error
        // JSON. No request is sent when claroId, msisdn or accountServiceProvider is null or
        // empty, or when either flag is null.
        if (setNotShowReminderRequest.claroId.isNullOrEmpty())
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        if (setNotShowReminderRequest.msisdn.isNullOrEmpty()) return Single(
            Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}")
        )
        if (setNotShowReminderRequest.activeAlert == null) return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        if (setNotShowReminderRequest.activeNotification == null) return Single(
            Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}")
        )
        if (setNotShowReminderRequest.msisdn.isNullOrEmpty()) return Single(
            Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}")
        )
        if (setNotShowReminderRequest.accountServiceProvider.isNullOrEmpty()) return Single(
            Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}")
        )

        val endpoint = "paymentReminder/unsuscribe"
        // baseUrl is joined without adding a separator, so it must end with a slash. For example,
        // a base ending in /api/ gives .../api/paymentReminder/unsuscribe.
        val uri = baseUrl + endpoint
        // String fields are passed through jsonEscape and quoted. The two flags are inserted bare
        // through string templates, so their toString() form appears unquoted in the body.
        val json =
            "{\"claroId\":\"${jsonEscape(setNotShowReminderRequest.claroId)}\",\"msisdn\":\"${jsonEscape(setNotShowReminderRequest.msisdn)}\",\"activeAlert\":${setNotShowReminderRequest.activeAlert},\"activeNotification\":${setNotShowReminderRequest.activeNotification},\"accountServiceProvider\":\"${jsonEscape(setNotShowReminderRequest.accountServiceProvider)}\"}"
        // This emitter links the coroutine's result to the returned Single. The coroutine below
        // calls either next once or emitError once.
        val subject = ColdEmitter<SetNotShowReminderResponse> {}


        GlobalScope.launch(applicationDispatcher) {
            try {
                // Declaring the result as String makes Ktor return the raw body text, which is
                // passed as-is to SetNotShowReminderResponseChild.
                val response: String = client.post {
                    url(uri)
                    header("x-api-key", apiKey)
                    body = TextContent(json, ContentType.Application.Json)
                }
                subject.next(
                    SetNotShowReminderResponseChild(
                        response
                    )
                )
            } catch (badResponse: ResponseException) {
                // ResponseException carries the server's response, so its body, read as UTF-8,
                // becomes the error message. This keeps the server's own error payload for the
                // caller.
                val responseValue = badResponse.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:" + responseValue)
                subject.emitError(Throwable(responseValue))
            } catch (error: Throwable) {
                println("Estoy en catch de KeyDokSetNotShowReminderService:" + error)
                // Any other failure, including network or cancellation errors, is replaced by a
                // fixed generic error JSON, and the original cause is only printed.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
            }
        }

        // This returns at once, and the outcome arrives later through the emitter.
        return subject.toSingle()
    }

}
