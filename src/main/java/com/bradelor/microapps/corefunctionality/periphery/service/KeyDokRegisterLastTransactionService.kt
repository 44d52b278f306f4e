/*
 * Sends a tracking request to an HTTP endpoint, carrying a bundle version and a person id, and
 * hands the outcome back as a Single. The method checks its inputs and builds a JSON body by
 * string concatenation. It then launches a coroutine that posts the body with bearer and API-key
 * headers, while the method returns at once. The coroutine later pushes either the response text
 * or an error string into the emitter behind that Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.RegisterLastTransactionService
import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionRequest
import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionResponse
import com.bradelor.microapps.corefunctionality.model.RegisterLastTransactionResponseChild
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
import io.ktor.util.InternalAPI

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokRegisterLastTransactionService(val client: HttpClient,
                                           val urlCoreConfiguration: UrlCoreConfiguration):RegisterLastTransactionService {
    /**
     * The URL settings are read once, at construction, so later changes to the configuration
     * object do not reach an existing instance.
     */
    private val urlConfiguration:UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl:String = urlConfiguration.baseUrl
    private val apiKey:String = urlConfiguration.apiKey

    @InternalAPI
    override fun registerLastTransaction(registerLastTransactionRequest: RegisterLastTransactionRequest, token:String): Single<RegisterLastTransactionResponse> {
        // If either field is null or empty, the method returns an already-failed Single carrying a
        // fixed JSON error text, and no request is sent.
        if (registerLastTransactionRequest.bundleVersion.isNullOrEmpty() || registerLastTransactionRequest.personLid.isNullOrEmpty())
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        // The path is appended with no separator, so baseUrl must end with a slash.
        val url = baseUrl + "tracking/action"
        // Values are escaped before concatenation, so a personLid of a"b is sent as "a\"b".
        var json:String = "{ \"bundleVersion\":\"" + escapeJson(registerLastTransactionRequest.bundleVersion) + "\"," +
                "\"personLid\":\"" + escapeJson(registerLastTransactionRequest.personLid) + "\"}"

        val publish:ColdEmitter<RegisterLastTransactionResponse> = ColdEmitter {}
        // The coroutine runs in GlobalScope, so it is not cancelled when the caller goes away, and
        // the method returns before the post finishes.
        GlobalScope.launch (ApplicationDispatcher){

            try {

                val response:String = client.post {
                    url(url)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                    body = TextContent(json, ContentType.Application.Json)
                }


                publish.next(RegisterLastTransactionResponseChild(response.toString()))

            }catch (t:ResponseException){
                // For HTTP error statuses, the server's body is read as UTF-8 and passed on
                // unchanged as the error message.
                val mensajeError:String = t.response.readText(charset("UTF-8") )
                println("BadResponse:" + mensajeError)
                publish.emitError(Throwable(mensajeError))
            }catch (t: Throwable){
                println("Estoy en catch de registerLastTransaction:" +t.toString() )
                // Any other failure is replaced by a fixed JSON error text, and the original
                // exception is only printed.
                publish.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return publish.toSingle()

    }

    // Escapes backslashes and quotes so the value stays inside its JSON string literal.
    private fun escapeJson(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

}
