/*
 * Sends a request to create a favorite service. It checks that the required request fields are
 * present, builds a JSON body by hand, and posts it with a bearer token and an API key to
 * "favorite/create" under the configured base URL. The request runs in a coroutine on GlobalScope,
 * and its outcome is pushed into an emitter that the method returns as a Single. Invalid input
 * fails at once without a network call.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateFavoriteServices
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesResponse
import com.bradelor.microapps.corefunctionality.model.CreateFavoriteServicesResponseChild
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

class KeyDokCreateFavoriteServices(val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration):
    CreateFavoriteServices {
    /**
     * Only the claroIdUrl section of the core configuration is read, once at construction, so the
     * base URL and key stay fixed for the instance's lifetime.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl

    /**
     * The path is appended with plain concatenation, so the base must end with a slash: a base
     * ending in "/api/" gives ".../api/favorite/create".
     */
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey
    //Dentro de cada servicio se crea su url completa

    // Escapa comillas, barras y saltos de linea para que el valor quede dentro de su cadena JSON
    private fun escapeJson(value: Any?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")

    override fun createFavoriteServices(
        createFavoriteServicesRequest: CreateFavoriteServicesRequest,
        token: String
    )
        : Single<CreateFavoriteServicesResponse>
    {
        // lidApp, lidPerson, alias and accountService must be non-null and non-empty, and
        // paymentReminder must be non-null. lidFavorite is not checked.
        var isValid=true
        if(createFavoriteServicesRequest.lidApp.isNullOrEmpty()) isValid = false
        if(createFavoriteServicesRequest.lidPerson.isNullOrEmpty()) isValid = false
        if(createFavoriteServicesRequest.alias.isNullOrEmpty()) isValid = false
        if(createFavoriteServicesRequest.accountService.isNullOrEmpty()) isValid = false
        if(createFavoriteServicesRequest.paymentReminder==null) isValid = false
        if (  isValid==true) {

            // The string fields are escaped and quoted. paymentReminder goes in unquoted and
            // unescaped, so its toString must already be a JSON literal such as true.
            val jsonMessage =
                "{ \"lidPerson\":\"${escapeJson(createFavoriteServicesRequest.lidPerson)}\"," +
                        "\"accountService\":\"${escapeJson(createFavoriteServicesRequest.accountService)}\" ," +
                        " \"lidApp\":\"${escapeJson(createFavoriteServicesRequest.lidApp)}\" , " +
                        "\"lidFavorite\":\"${escapeJson(createFavoriteServicesRequest.lidFavorite)}\" , " +
                        "\"paymentReminder\":${createFavoriteServicesRequest.paymentReminder} , " +
                        "\"alias\":\"${escapeJson(createFavoriteServicesRequest.alias)}\"}"
            //antes de mandar a volar el thread debe evaluar si todos sus valores son vacios o no
            //simplemente no dejarlo pasar y regresar un simple throwable con el JSON apropiado
            val lastUrl = baseUrl+"favorite/create"
            // The emitter is created before the launch so the coroutine has somewhere to push its
            // single result or error.
            val riddleSolvedSubject = ColdEmitter<CreateFavoriteServicesResponse> {}

            GlobalScope.launch(applicationDispatcher) {
                try {
                    val saludo =
                        client.post<String> {
                            url(lastUrl)
                            header(HttpHeaders.Authorization, "Bearer $token")
                            header("x-api-key", apiKey)
                            body = TextContent(jsonMessage, ContentType.Application.Json)
                        }
                    // The raw response text is wrapped as the success value without being parsed
                    // here.
                    riddleSolvedSubject.next(CreateFavoriteServicesResponseChild(saludo))
                } catch (exception: ResponseException) {
                    // On an HTTP error status, the server's response body is read as UTF-8 and
                    // becomes the error message. This lets the caller see the server's own error
                    // JSON.
                    val subresult = exception.response.readText(
                        Charset.forName("UTF-8")
                    )

                    println("BadResponse:" + (subresult))
                    riddleSolvedSubject.emitError(Throwable(subresult))

                } catch (exception: Throwable) {
                    // These checks match on the exception's text. Every branch emits the same
                    // Spanish message, and the early returns keep the fallback below from emitting
                    // a second error.
                    if (exception.toString().contains("The Internet connection appears to be offline.")) {
                        riddleSolvedSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        return@launch
                    }
                    if (exception.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                        riddleSolvedSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        return@launch
                    }

                    println("Estoy en catch de login:" + exception.toString())
                    riddleSolvedSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))

                }
            }
            // Returns before the request finishes, so the caller receives the result later through
            // the Single.
            return riddleSolvedSubject.toSingle()
        }
        else return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

    }
}
