/*
 * Sends a favorite-tooltip creation request over HTTP and returns the outcome as a Single. The
 * constructor reads the base URL and API key from the configuration's claroIdUrl entry.
 * createFavoriteTooltip checks both ids, builds the JSON body by string templating with
 * escapeJson, and starts a coroutine. That coroutine posts the request and pushes either the
 * wrapped response text or an error into a ColdEmitter, which the caller already holds as a
 * Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateFavoriteTooltipService
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipResponse
import com.bradelor.microapps.corefunctionality.model.CreateFavoriteTooltipResponseChild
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

class KeyDokCreateFavoriteTooltipService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
) : CreateFavoriteTooltipService {
    /**
     * Read once at construction, so later configuration changes do not reach an existing instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl : String = urlConfiguration.baseUrl
    val apiKey = urlConfiguration.apiKey

    override fun createFavoriteTooltip(
        createFavoriteTooltipRequest: CreateFavoriteTooltipRequest,
        token: String
    ): Single<CreateFavoriteTooltipResponse> {
        // A null or empty value in either id fails before any network call.
        if (createFavoriteTooltipRequest.lidApp.isNullOrEmpty() || createFavoriteTooltipRequest.lidPerson.isNullOrEmpty()) {
            // The error message is itself a JSON object with responseCode -1 rather than plain
            // text.
            return Single<CreateFavoriteTooltipResponse>(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        } else {
            // The checks above make toString only a type conversion here; escaping turns an id
            // like a"b into a\"b inside the body.
            val json =
                "{ \"lidPerson\":\"${escapeJson(createFavoriteTooltipRequest.lidPerson.toString())}\",\"lidApp\":\"${escapeJson(createFavoriteTooltipRequest.lidApp.toString())}\"}"
            // Joined without a separator, so baseUrl must end with a slash, as in .../v1/ becoming
            // .../v1/favoriteTooltip/create.
            val uri = "${baseUrl}favoriteTooltip/create"
            // Created before the launch so the coroutine emits into the same instance that is
            // returned below.
            val subject = ColdEmitter<CreateFavoriteTooltipResponse> {}
            GlobalScope.launch(applicationDispatcher) {
                try {
                    // Reading the body as String passes the raw response text on unparsed.
                    val responseMessage = client.post<String> {
                        url(uri)
                        header("Authorization", "Bearer $token")
                        header("x-api-key",apiKey)
                        body = TextContent(
                            json,
                            contentType = ContentType.Application.Json
                        )
                    }
                    subject.next(CreateFavoriteTooltipResponseChild(responseMessage.toString()))
                } catch (e: ResponseException) {
                    // For non-success HTTP statuses, the server's error body becomes the Throwable
                    // message.
                    val errorBody = e.response.readText(Charset.forName("UTF-8"))
                    println("BadResponse:$errorBody")
                    subject.emitError(Throwable(errorBody))

                } catch (e: Throwable) {
                    // Offline, unresolved-host and any other failure all end in the same fixed
                    // no-connection message, and only the unmatched case is printed first.
                    if (e.toString().contains("The Internet connection appears to be offline.")) {
                        subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))

                    } else {
                        if (e.toString()
                                .contains("java.net.UnknownHostException: Unable to resolve host ")
                        ) {
                            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        } else {
                            println("Estoy en catch de login:${e.toString()}")
                            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }

                    }
                }
            }
            // Returns at once, and the result arrives later when the coroutine emits.
            return subject.toSingle()
        }
    }

    // Escapes backslashes and quotes so a value cannot break out of its JSON string
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
