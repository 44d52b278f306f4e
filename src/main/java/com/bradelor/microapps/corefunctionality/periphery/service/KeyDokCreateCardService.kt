/*
 * Sends a create-card request to a remote card-management endpoint and reports the outcome as a
 * Single. createCard first checks all sixteen request fields and fails at once if any is null or
 * empty. Otherwise it builds a JSON body by string concatenation, escaping each value with
 * escapeJson. It posts the body from a coroutine and pushes either the raw response text or an
 * error into a ColdEmitter, whose Single is returned before the call completes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateCardService
import com.bradelor.microapps.corefunctionality.core.domain.CreateCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateCardResponse
import com.bradelor.microapps.corefunctionality.model.CreateCardResponseChild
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

class KeyDokCreateCardService(
        val client: HttpClient,
        val urlCoreConfiguration: UrlCoreConfiguration
        ) : CreateCardService {

    private val urlConfiguration : UrlConfiguration = urlCoreConfiguration.claroIdCardManagementUrl
    /**
     * The endpoint path is appended with no separator, so this value must end with a slash; for
     * example, "api/" gives "api/cardmanagement/v1/createCard".
     */
    private val baseUrl : String = urlConfiguration.baseUrl
    /**
     * When this is null or empty, the x-api-key header is left off the request.
     */
    private val apiKey : String? = urlConfiguration.apiKey
    override fun createCard(createCard: CreateCardRequest, token: String): Single<CreateCardResponse> {

        // Whitespace-only values pass this check. Because every field is non-null past this point,
        // escapeJson never returns null into the body.
        if(createCard.appVersion.isNullOrEmpty() ||
                createCard.externalId.isNullOrEmpty() ||
                createCard.claroId.isNullOrEmpty() ||
                createCard.latitude.isNullOrEmpty() ||
                createCard.longitude.isNullOrEmpty() ||
                createCard.msisdn.isNullOrEmpty() ||
                createCard.isDefault.isNullOrEmpty() ||
                createCard.name.isNullOrEmpty() ||
                createCard.color.isNullOrEmpty() ||
                createCard.cardName.isNullOrEmpty() ||
                createCard.expirationDate.isNullOrEmpty() ||
                createCard.bin.isNullOrEmpty() ||
                createCard.lastDigits.isNullOrEmpty() ||
                createCard.mark.isNullOrEmpty() ||
                createCard.platform.isNullOrEmpty() ||
                createCard.value.isNullOrEmpty()){

            var responseSingle: Single<CreateCardResponse>

            // No request is sent in this case. The error message uses the same JSON shape as the
            // unexpected-error case, with responseCode -1.
            responseSingle = Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            return responseSingle
        }

        val url = baseUrl + "cardmanagement/v1/createCard"


        // Every value is written as a JSON string, including isDefault. The card fields go in a
        // nested object, and the token goes in a one-entry array. For example, a name of a"b is
        // written as "a\"b".
        val body : String = """        {
            "appVersion": """" + escapeJson(createCard.appVersion) + """",
            "externalId": """" + escapeJson(createCard.externalId) + """",
            "claroId" : """" + escapeJson(createCard.claroId) + """",
            "latitude": """" + escapeJson(createCard.latitude) + """",
            "longitude": """" + escapeJson(createCard.longitude) + """",
            "msisdn": """" + escapeJson(createCard.msisdn) + """",
            "isDefault":""""+ escapeJson(createCard.isDefault) + """",
            "name": """" + escapeJson(createCard.name) + """",
            "color": """" + escapeJson(createCard.color) + """",
            "cardName": """" + escapeJson(createCard.cardName) + """",
            "card": {
            "expirationDate": """" + escapeJson(createCard.expirationDate) + """",
            "bin": """" + escapeJson(createCard.bin) + """",
            "lastDigits": """" + escapeJson(createCard.lastDigits) + """",
            "mark": """" + escapeJson(createCard.mark) + """",
            "tokens": [{
            "platform": """" + escapeJson(createCard.platform) + """",
            "value": """" + escapeJson(createCard.value) + """"
        }
            ]
        }
        }"""
        val responseSubject = ColdEmitter<CreateCardResponse> {}

        // Launching here lets createCard return at once; the result reaches the caller later
        // through responseSubject.
        GlobalScope.launch(applicationDispatcher) {
            try {
                // Asking post for a String makes it return the response body as text.
                val response: String = client.post {
                    url(url)
                    header("Authorization","Bearer $token")
                    this.body = TextContent(body, ContentType.Application.Json)
                    if (!apiKey.isNullOrEmpty()) {
                        header("x-api-key", apiKey)
                    }
                }
                // A successful call passes on the unparsed response text wrapped in
                // CreateCardResponseChild.
                responseSubject.next(CreateCardResponseChild("$response"))

            } catch (serviceException: ResponseException) {

                // ResponseException must be caught before Throwable, or the server's error body
                // would be replaced by the generic message. The body is read as UTF-8 and used as
                // the error message.
                val responseBody = serviceException.response.readText(Charset.forName("UTF-8"))
                responseSubject.emitError(Throwable(responseBody))

            } catch (unexpectedException: Throwable){
                // Any other failure is reported with this fixed payload, and the original
                // exception is discarded.
                responseSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }

        }
        // This Single is handed back while the request may still be running.
        return responseSubject.toSingle()
    }

    // Escapes characters that would break out of a JSON string literal
    private fun escapeJson(value: String?): String? =
            value?.replace("\\", "\\\\")
                    ?.replace("\"", "\\\"")
                    ?.replace("\n", "\\n")
                    ?.replace("\r", "\\r")
                    ?.replace("\t", "\\t")


}
