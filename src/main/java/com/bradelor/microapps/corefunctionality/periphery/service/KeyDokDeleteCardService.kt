/*
 * Sends a card-deletion request to the card-management endpoint taken from UrlCoreConfiguration
 * and reports the outcome as a Single. deleteCard first rejects requests with missing fields, then
 * builds the JSON body by hand and posts it from a coroutine with a bearer token and an optional
 * API key. It returns the emitter's Single at once, and the coroutine later pushes either the raw
 * response text or an error into it. Every failure is a Throwable whose message is a JSON string:
 * the server's error body, or a fixed body with responseCode -1.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeleteCardService
import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardResponse
import com.bradelor.microapps.corefunctionality.model.DeleteCardResponseChild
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
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokDeleteCardService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : DeleteCardService {

    /**
     * Endpoint settings are read once at construction, so later configuration changes do not reach
     * an existing instance.
     */
    private val urlConfiguration: UrlConfiguration =
        urlCoreConfiguration.claroIdCardManagementUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun deleteCard(
        deleteCard: DeleteCardRequest,
        token: String
    ): Single<DeleteCardResponse> {

        // orEmpty maps null to "", so a null field and an empty field are both rejected: latitude
        // = null gives "", isEmpty is true, and no request is sent. A field that is only a space
        // passes.
        if (deleteCard.appVersion.orEmpty()
                .isEmpty() || deleteCard.externalId.orEmpty()
                .isEmpty() || deleteCard.claroId.orEmpty()
                .isEmpty() || deleteCard.latitude.orEmpty()
                .isEmpty() || deleteCard.longitude.orEmpty()
                .isEmpty() || deleteCard.msisdn.orEmpty()
                .isEmpty() || deleteCard.cardId.orEmpty().isEmpty()
        ) {
            return Single<DeleteCardResponse>(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
        // No separator is added here, so baseUrl must end with "/" to form a valid path.
        val uri = "${baseUrl}cardmanagement/v1/deleteCard"
        // escapeJson runs on every field; the check above guarantees none is null, so toString
        // never yields "null" here.
        val json = "{ \"appVersion\":\"${escapeJson(deleteCard.appVersion)}\", \"externalId\":\"${escapeJson(deleteCard.externalId)}\" , \"claroId\":\"${escapeJson(deleteCard.claroId)}\" , \"latitude\":\"${escapeJson(deleteCard.latitude)}\" , \"longitude\":\"${escapeJson(deleteCard.longitude)}\" , \"msisdn\":\"${escapeJson(deleteCard.msisdn)}\" , \"cardId\":\"${escapeJson(deleteCard.cardId)}\"}"

        val subject = ColdEmitter<DeleteCardResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                val response = client.post<String> {
                    url(uri)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    body = TextContent(json, ContentType.Application.Json)
                    // apiKey is a non-null String, so this test only skips the header when the key
                    // is empty.
                    if (!apiKey.isNullOrEmpty()) {
                        header("x-api-key", apiKey)
                    }
                }
                subject.next(DeleteCardResponseChild(response))
            } catch (e: ResponseException) {
                // ResponseException must be caught before the general Throwable branch, or server
                // error bodies would be replaced by the fixed message.
                val errorBody = e.response.readText(Charset.forName("UTF-8"))
                subject.emitError(Throwable(errorBody))
            } catch (e: Throwable) {
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // This returns before the POST finishes; the result reaches subscribers only when the
        // coroutine calls next or emitError.
        return subject.toSingle()
    }

    // Escapes backslashes and quotes so a value stays inside its JSON string literal.
    private fun escapeJson(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")
}
