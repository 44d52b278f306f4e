/*
 * Fetches favorite tooltip data over HTTP for a person and app pair and returns the outcome as a
 * Single. The base URL and API key are read once from the core URL configuration when the service
 * is built. Each call checks the request, builds a GET URL from lidPerson and lidApp, and starts a
 * coroutine that sends the request with the bearer token and x-api-key headers. That coroutine
 * pushes either the response or an error into a cold emitter, whose Single is returned before the
 * request finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetFavoriteTooltipService
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipResponse
import com.bradelor.microapps.corefunctionality.model.GetFavoriteTooltipResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetFavoriteTooltipService (val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration) :
    GetFavoriteTooltipService {
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String = urlConfiguration.baseUrl

    internal val apiKey = urlConfiguration.apiKey
    @OptIn(ExperimentalStdlibApi::class)
    override fun getFavoriteTooltip (getFavoriteTooltipRequest: GetFavoriteTooltipRequest, token:String):
            Single<GetFavoriteTooltipResponse> {
        // If either id is null or empty, the call returns an already-failed Single holding a JSON
        // error body with responseCode -1, and no request is sent.
        if (getFavoriteTooltipRequest.lidApp.isNullOrEmpty() ||  getFavoriteTooltipRequest.lidPerson.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
        // baseUrl must end with a separator, because the path and query are appended to it
        // directly.
        val baseUrlAux = baseUrl+"favoriteTooltip/getByClaroIdApp?lidPerson="+ getFavoriteTooltipRequest.lidPerson+   "&lidApp="+ getFavoriteTooltipRequest.lidApp
        val observable: ColdEmitter<GetFavoriteTooltipResponse> = ColdEmitter {}
        // The request runs after this method has returned, so callers see its result only through
        // the emitter.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val statement = client.request<String> {
                    method = HttpMethod.Get
                    url(baseUrlAux)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header("x-api-key", apiKey)
                }
                // The raw body text from request<String> is passed straight to
                // GetFavoriteTooltipResponseChild.
                val getFavoriteTooltipResponseChild = GetFavoriteTooltipResponseChild(statement)
                observable.next(getFavoriteTooltipResponseChild)
            } catch (responseException: ResponseException) {
                // A ResponseException carries the HTTP response, so the server's own body, read as
                // UTF-8, becomes the error message.
                val badResponse = responseException.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$badResponse")
                observable.emitError(Throwable(badResponse))
            } catch (throwable: Throwable ){
                // Offline and unresolved-host failures are matched by message text, but all three
                // branches emit the same message, and only the last one logs the throwable.
                if (throwable.toString().contains("The Internet connection appears to be offline.")){
                    observable.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else if(throwable.toString().contains("java.net.UnknownHostException: Unable to resolve host ")){
                    observable.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else {
                    val respuesta = "Estoy en catch de login:" + throwable.toString()
                    println(respuesta)
                    observable.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }
        return observable.toSingle()
    }

}
