/*
 * Fetches the contact list for a claroId over HTTP and returns it as a Single. A blank id fails at
 * once with a fixed JSON error. Otherwise a coroutine sends a GET with the x-api-key header and
 * pushes the body into the emitter. Failures go out as errors whose message is JSON text.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetContactsService
import com.bradelor.microapps.corefunctionality.core.domain.GetContactsRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetContactsResponse
import com.bradelor.microapps.corefunctionality.model.GetContactsResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

class KeyDokGetContactsService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetContactsService {

    /**
     * These values are read once, when the service is built, and every call reuses them.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdRestContactsUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getContactsByClaroId(getContactsRequest: GetContactsRequest): Single<GetContactsResponse> {
        // A null or empty claroId returns an already failed Single and makes no network call.
        if (getContactsRequest.claroId.isNullOrEmpty()) {
            return Single(
                Throwable(
                    "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"
                )
            )
        }

        // baseUrl is joined with no separator, so it must end with a slash.
        val uri = "${baseUrl}contacts/getContacts?claroId=${getContactsRequest.claroId}"
        return ColdEmitter<GetContactsResponse> {}.apply {
            // The coroutine is launched inside apply, so the request starts as soon as this method
            // runs, before anyone subscribes.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val responseString = client.get<String>(uri) {
                        header("x-api-key", apiKey)
                    }
                    next(GetContactsResponseChild("$responseString"))
                } catch (e: ResponseException) {
                    // The server's error body is read as UTF-8 and becomes the error message.
                    emitError(Throwable(e.response.readText(Charset.forName("UTF-8"))))
                } catch (e: Throwable) {
                    // Any other failure, such as a network error, gets the same JSON shape as the
                    // blank-id error, with responseCode -1.
                    emitError(
                        Throwable(
                            "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"
                        )
                    )
                }
            }
        }.toSingle()
    }
}
