/*
 * Posts a contacts update as JSON to a REST endpoint and exposes the outcome as a Single. The
 * input string is decoded leniently into ContactsInfoRequestChild and, only when claroId, msisdn
 * and contacts are all non-empty, re-encoded and posted from a coroutine. That coroutine pushes
 * the response or an error into a ColdEmitter, which the returned Single wraps. Otherwise a Single
 * holding a JSON error message is returned at once.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateContactsService
import com.bradelor.microapps.corefunctionality.core.domain.UpdateContactsResponse
import com.bradelor.microapps.corefunctionality.model.ContactsInfoRequestChild
import com.bradelor.microapps.corefunctionality.model.UpdateContactsResponseChild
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
import kotlinx.serialization.json.Json

class KeyDokUpdateContactsService(val client: HttpClient,
                                  val urlCoreConfiguration: UrlCoreConfiguration) : UpdateContactsService {

    /**
     * The base URL and API key are read once, when the service is built.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdRestContactsUrl
    private val baseUrl = urlConfiguration.baseUrl
    internal val apiKey = urlConfiguration.apiKey

    override fun updateContactsByClaroId(contacstInfoRequest: String): Single<UpdateContactsResponse> {
        val contactsInfoRequestChild: ContactsInfoRequestChild = try {
            val defaultRequest = ContactsInfoRequestChild()
            // An unparsable payload falls back to an empty request
            try {
                // Unknown keys are ignored and relaxed JSON syntax is accepted, so only malformed
                // or mistyped input reaches the fallback below.
                Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    useArrayPolymorphism = true
                }.decodeFromString<ContactsInfoRequestChild>(contacstInfoRequest)
            } catch (exception: Exception) {
                defaultRequest
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            ContactsInfoRequestChild()
        }

        // All three fields must be non-null and non-empty; for example, a request with an empty
        // contacts list skips the network call and gets the error Single.
        return if (!contactsInfoRequestChild.claroId.isNullOrEmpty() && !contactsInfoRequestChild.msisdn.isNullOrEmpty() && !contactsInfoRequestChild.contacts.isNullOrEmpty()) {
            // Re-encoding with the default Json writes only the declared fields, so unknown input
            // keys are not forwarded.
            val jsonToSend = Json.encodeToString(ContactsInfoRequestChild.serializer(), contactsInfoRequestChild)

            // baseUrl is joined without a separator, so it must end with "/".
            val uri = "${baseUrl}contacts/save"

            val subject: ColdEmitter<UpdateContactsResponse> = ColdEmitter {}
            GlobalScope.launch(applicationDispatcher) {
                try {

                    val responseRegisterString: String = client.post {
                        url(uri)
                        header("x-api-key", apiKey)
                        body = TextContent(jsonToSend, ContentType.Application.Json)
                    }

                    // The raw response text is passed on unparsed.
                    subject.next(UpdateContactsResponseChild(responseRegisterString))
                } catch (exception: ResponseException) {
                    // The server's error body becomes the error message, so callers receive its
                    // JSON as is.
                    val errorBody = exception.response.readText(fallbackCharset = Charset.forName("UTF-8"))
                    println("BadResponse:$errorBody")
                    subject.emitError(Throwable(errorBody))
                } catch (exception: Throwable) {
                    println("Estoy en catch de updateContactsByClaroId:$exception")
                    // Any other failure gives a fixed JSON error with responseCode -1.
                    subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
                }
            }
            // This returns before the post completes; the result arrives later through the
            // emitter.
            subject.toSingle()
        } else {
            Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))

        }
    }

}
