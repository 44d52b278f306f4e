/*
 * Posts a new email for a user to a configured endpoint and reports the result as a Single. The
 * request's email, id and username are checked first; if any is missing, a failed Single is
 * returned with no network call. Otherwise a coroutine sends the POST. It pushes either the
 * response text or an error message into a ColdEmitter, and the returned Single wraps that
 * emitter.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddEmailService
import com.bradelor.microapps.corefunctionality.core.domain.AddEmailRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddEmailResponse
import com.bradelor.microapps.corefunctionality.model.AddEmailResponseChild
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

class KeyDokAddEmailService (
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : AddEmailService {

    /**
     * The URL settings come from the claroIdUrl entry of the core configuration and are read once,
     * when the service is built.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun addEmail(addEmailData: AddEmailRequest, token: String): Single<AddEmailResponse> {
        // All three fields must be non-null and non-empty, but values made only of spaces still
        // pass.
        if (!addEmailData.email.isNullOrEmpty() && !addEmailData.id.isNullOrEmpty() && !addEmailData.username.isNullOrEmpty()) {
            // baseUrl is joined to the path directly, so it must end with a slash for the path to
            // form correctly.
            val restUrl = "${baseUrl}addEmail"
            val messageError = "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
            // Each field goes through escapeJson so that quotes in user input do not break the
            // body built by hand, e.g. a"b becomes a\"b.
            val data = "{\"email\":\"${escapeJson(addEmailData.email)}\",\"id\":\"${escapeJson(addEmailData.id)}\",\"username\":\"${escapeJson(addEmailData.username)}\"}"
            val subject = ColdEmitter<AddEmailResponse> {}
            // The subject is returned before this request finishes, so the result reaches callers
            // only through the emitter.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val response = client.post<String> {
                        url(restUrl)
                        header("Authorization","Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(data, ContentType.Application.Json)
                    }
                    // The response body is passed on as raw text without parsing.
                    subject.next(AddEmailResponseChild(response = response))
                } catch (e: ResponseException) {
                    // The server's own error body becomes the error message, decoded as UTF-8 when
                    // the response names no charset.
                    val text = e.response.readText(fallbackCharset = Charset.forName("UTF-8"))
                    subject.emitError(Throwable(text))
                } catch (e: Throwable) {
                    // Any other failure, such as a connection error, is replaced by the generic
                    // error JSON, and the original cause is lost.
                    subject.emitError(Throwable(messageError))
                }
            }
            return subject.toSingle()
        } else {
            val messageError = "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
            return Single<AddEmailResponse>(Throwable(messageError))
        }
    }

    // Escapes backslashes and quotes so the value stays inside its JSON string
    private fun escapeJson(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

}
