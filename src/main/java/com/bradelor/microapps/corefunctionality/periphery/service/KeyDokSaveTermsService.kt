/*
 * Sends a user's acceptance of terms to a remote endpoint and gives the outcome back as a Single.
 * saveTerms first checks the request and returns an error straight away if a required field is
 * missing. Otherwise it builds a JSON body and posts it in a coroutine, using the caller's bearer
 * token and the configured API key. The coroutine then pushes the response, or an error, into an
 * emitter that was created beforehand and returned to the caller. The base URL and API key are
 * read once, at construction, from the configuration's claroIdUrl entry.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveTermsService
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsResponse
import com.bradelor.microapps.corefunctionality.model.SaveTermsResponseChild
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokSaveTermsService(val client: HttpClient,
                             val urlCoreConfiguration: UrlCoreConfiguration
) : SaveTermsService {

    private val urlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String
    private val apiKey: String

    init {
        baseUrl = urlConfiguration.baseUrl
        apiKey = urlConfiguration.apiKey
    }

    override fun saveTerms(saveTermsData: SaveTermsRequest, token: String): Single<SaveTermsResponse> {
        val urlSufix = "saveTerms"
        // The URL is plain concatenation, so baseUrl must end with a separator; a base of "x/api/"
        // gives "x/api/saveTerms".
        val url = "$baseUrl$urlSufix"
        val jsonBody: String
        // Only personLid and the request's apiKey are required; keyDokId and bundleVersion are not
        // checked. Either a null or an empty string takes this branch, and no request is sent.
        if(saveTermsData.personLid.isNullOrEmpty() || saveTermsData?.apiKey.isNullOrEmpty()) {
            var errorString = "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\","
            errorString += "\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\""
            errorString += ",\"messageType\":0,\"requestBodyErrors\":[],"
            errorString += "\"pendingAmount\":null"
            errorString += "}"
            return Single(Throwable(errorString))
        }
        // Values are spliced in as they stand, so the body is valid JSON only while they hold no
        // quotes or backslashes. checkTime is written without quotes.
        jsonBody = "{ " +
                "\"personLid\":\"" + saveTermsData.personLid + "\"" +
                ", \"checkTime\":" + saveTermsData.checkTime +
                ",\"keyDokId\":\"" + saveTermsData.keyDokId + "\"" +
                " , \"bundleVersion\":\"" + saveTermsData.bundleVersion +"\"" +
                "}"

        // The emitter exists before the coroutine starts, so the coroutine can feed it after
        // saveTerms has already returned it.
        val publishSubject = ColdEmitter<SaveTermsResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                val responseText = client.post<String>{
                    url(url)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header("x-api-key",apiKey)
                    body = TextContent(jsonBody,contentType = ContentType.Application.Json)
                }
                // The raw response text is wrapped as it is, with no parsing in this method.
                publishSubject.next(SaveTermsResponseChild(responseText))
            } catch (badResponseException: ResponseException) {
                // The error body is read as UTF-8 and becomes the error message, so callers
                // receive the server's own payload.
                val responseText =  badResponseException.response.readText(charset("UTF-8"))
                val exceptionString = "BadResponse:${responseText}"
                println(exceptionString)
                publishSubject.emitError(Throwable(responseText))
            } catch (badException: Throwable) {
                // All three branches emit the same offline message to the caller; only the last
                // branch logs the underlying exception.
                if (badException.toString().contains("The Internet connection appears to be offline.")) {
                    publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else {
                    if (badException.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                        publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    } else {
                        val exceptionString = "Estoy en catch de login:${badException.toString()}"
                        println(exceptionString)
                        publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    }
                }
            }
        }
        return publishSubject.toSingle()
    }
}
