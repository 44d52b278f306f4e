/*
 * Sends a card-update request to a remote HTTP endpoint and delivers the outcome as one
 * asynchronous result. updateCard first checks the request and returns an error-carrying Single at
 * once if any required field is null or empty. Otherwise it builds a JSON body by hand and posts
 * it from a coroutine. The response or error is pushed into a ColdEmitter, and that emitter's
 * Single is returned before the request finishes. The base URL and API key are read from the
 * configuration passed to the constructor.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateCardService
import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardResponse
import com.bradelor.microapps.corefunctionality.model.UpdateCardResponseChild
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

class KeyDokUpdateCardService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration):
    UpdateCardService {

    /**
     * These three values are read once at construction, so later configuration changes do not
     * reach an existing instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdCardManagementUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    internal val apiKey: String = urlConfiguration.apiKey

    // Escapes backslashes and quotes so a value cannot break out of its JSON string
    private fun jsonEscape(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")

    override fun updateCard(updateCard: UpdateCardRequest, token: String): Single<UpdateCardResponse> {

        // The whole condition is true if any one listed field is null or empty, and then no
        // network call is made.
        if (updateCard.appVersion.isNullOrEmpty()
            || updateCard.externalId.isNullOrEmpty()
            || updateCard.claroId.isNullOrEmpty()
            || updateCard.latitude.isNullOrEmpty()
            || updateCard.longitude.isNullOrEmpty()
            || updateCard.msisdn.isNullOrEmpty()
            || updateCard.isDefault.isNullOrEmpty()
            || updateCard.name.isNullOrEmpty()
            || updateCard.color.isNullOrEmpty()
            || updateCard.cardName.isNullOrEmpty()
            || updateCard.claroId.isNullOrEmpty()){
            // The error text is JSON with responseCode -1, the same shape as the fallback error in
            // the generic catch below.
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        }else {

        // No separator is inserted, so baseUrl must end with a slash for the path to join
        // correctly.
        val url = "${baseUrl}cardmanagement/v1/updateCard"

        // Every value is quoted after escaping, so fields such as isDefault and latitude are sent
        // as JSON strings. For example, the value a"b is written as "a\"b". jsonEscape cannot
        // yield null here because the check above rejected null fields.
        val jsonRequest = "{ \"appVersion\":" + "\"" + jsonEscape(updateCard.appVersion) + "\", \"externalId\":" + "\"" + jsonEscape(updateCard.externalId) + "\"" +
                " , \"claroId\":" + "\"" + jsonEscape(updateCard.claroId) + "\"" +
                " , \"latitude\":" + "\"" + jsonEscape(updateCard.latitude) + "\"" +
                " , \"longitude\":" + "\"" + jsonEscape(updateCard.longitude) + "\"" +
                " , \"msisdn\":" + "\"" + jsonEscape(updateCard.msisdn) + "\"" +
                " , \"isDefault\":" + "\"" + jsonEscape(updateCard.isDefault) + "\"" +
                " , \"color\":" + "\"" + jsonEscape(updateCard.color) + "\"" +
                " , \"claroId\":" + "\"" + jsonEscape(updateCard.claroId) + "\"" +
                " , \"cardName\":" + "\"" + jsonEscape(updateCard.cardName) + "\"" + "}"

        // The emitter is created before the launch, so the Single returned at the end exists
        // before any result arrives.
        val responseSubject = ColdEmitter<UpdateCardResponse> {}

        GlobalScope.launch(applicationDispatcher) {
            try {
                // The response body is read as plain text rather than being deserialized.
                val response = client.post<String> {
                    url(url)
                    header("Authorization", "Bearer $token")
                    body = TextContent(jsonRequest, ContentType.Application.Json)
                    // The x-api-key header is sent only when a non-empty key is configured.
                    if (!apiKey.isNullOrEmpty()) {
                        header("x-api-key" , apiKey)
                    }
                }
                // The raw body text is passed to UpdateCardResponseChild unchanged.
                responseSubject.next(UpdateCardResponseChild(response.toString()))
            } catch (e: ResponseException) {
                // This catch must come before the Throwable catch. Otherwise the server's error
                // body would be replaced by the generic message.
                val responseString =
                    e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:" + responseString)
                responseSubject.emitError(Throwable(responseString))

            } catch (throwable: Throwable) {
                // Any other failure is printed, and callers receive only the fixed message below,
                // not the original exception.
                val externalDataDetail = "Estoy en catch de updateCard:" + throwable.toString()
                println(externalDataDetail)
                responseSubject.emitError(
                    Throwable(
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                    )
                )
            }
        }
        // This returns while the coroutine may still be running, and the result arrives later
        // through the emitter.
        return responseSubject.toSingle()
        }
    }
}
