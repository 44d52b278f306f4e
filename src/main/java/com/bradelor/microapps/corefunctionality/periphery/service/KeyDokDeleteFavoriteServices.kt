/*
 * Sends a delete-favorite request to a remote service over HTTP and reports the result through a
 * Single. The id is checked and escaped, then placed in a hand-built JSON body. The body is posted
 * with bearer-token and API-key headers from a coroutine on GlobalScope. The method returns at
 * once, and the emitter later gets either the response text or an error message.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeleteFavoriteServices
import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesResponse
import com.bradelor.microapps.corefunctionality.model.DeleteFavoriteServicesResponseChild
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

class KeyDokDeleteFavoriteServices(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
) : DeleteFavoriteServices {

    /**
     * Endpoint settings come from the configuration's claroIdUrl entry and are read once, at
     * construction.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun deleteFavoriteServices(
        deleteFavoriteServicesRequest: DeleteFavoriteServicesRequest, token: String): Single<DeleteFavoriteServicesResponse> {

        // A null or empty lidFavorite fails at once with a JSON-formatted error message, and no
        // network call is made.
        if (deleteFavoriteServicesRequest.lidFavorite.isNullOrEmpty()){
            var error = "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
            return Single(
                Throwable(
                    error
                )
            )
        }

        // Escape backslashes and quotes so the id cannot break out of the JSON string
        val lidFavorite = deleteFavoriteServicesRequest.lidFavorite.toString()
            .replace("\\", "\\\\").replace("\"", "\\\"")

        // The body is built by string concatenation, and isActive is always quoted, so true is
        // sent as the string "true". An id a"b arrives here as a\"b, giving lidFavorite "a\"b" in
        // the JSON.
        val json =
            "{ \"lidFavorite\":\"" + lidFavorite + "\"" +
            ",\"isActive\":\"" + deleteFavoriteServicesRequest.isActive + "\"" +
            "}"


        // No separator is added, so baseUrl must end with a slash for the path to join correctly.
        val uri = baseUrl + "favorite/delete"
        val publishSubject: ColdEmitter<DeleteFavoriteServicesResponse> = ColdEmitter {}

        // The request runs asynchronously, so the caller gets its outcome only through
        // publishSubject.
        GlobalScope.launch(applicationDispatcher) {
            try {
                // The response body is read as raw text. Error statuses that the client reports as
                // ResponseException go to the first catch.
                val response = client.post<String>() {
                    url(uri)
                    header("Authorization", "Bearer " + token)
                    header("x-api-key", apiKey)
                    body = TextContent(json, contentType = ContentType.Application.Json)
                }
                // The response text is passed on unparsed, wrapped in
                // DeleteFavoriteServicesResponseChild.
                publishSubject.next(DeleteFavoriteServicesResponseChild(response))
            } catch (badResponse: ResponseException) {
                // The server's error body, decoded as UTF-8, becomes the error message unchanged.
                val message = badResponse.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$message")
                publishSubject.emitError(Throwable( message))
            } catch (e: Throwable) {
                // Every branch emits the same connection message; only the last branch prints the
                // exception.
                if (e.toString().contains("The Internet connection appears to be offline.")){
                    publishSubject.emitError(Throwable( "No hay comunicación con el servidor, intentar mas tarde"))
                }else if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")){
                    publishSubject.emitError(Throwable( "No hay comunicación con el servidor, intentar mas tarde"))
                }else{
                    println("Estoy en catch de login:${e.toString()}")
                    publishSubject.emitError(Throwable( "No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }
        // This is returned before the launched request has finished.
        return publishSubject.toSingle()
    }
}
