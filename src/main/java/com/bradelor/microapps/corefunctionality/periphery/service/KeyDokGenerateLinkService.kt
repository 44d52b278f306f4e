/*
 * Posts a link-generation request for a member to an HTTP endpoint and delivers the outcome as a
 * Single. The constructor reads a base URL and an API key once from the invitation URL
 * configuration. generateLink first checks the three request fields, then builds a JSON body by
 * hand and posts it from a background coroutine. It pushes either the wrapped response text or an
 * error message into a ColdEmitter, which the caller receives as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GenerateLinkService
import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkRequest
import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkResponse
import com.bradelor.microapps.corefunctionality.model.GenerateLinkResponseChild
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

class KeyDokGenerateLinkService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : GenerateLinkService{
    private val urlConfiguration:UrlConfiguration
    private val baseUrl:String
    private val apiKey:String

    /**
     * These values are read once at construction and cannot change afterwards, because the fields
     * are vals.
     */
    init {
        urlConfiguration = urlCoreConfiguration.invitationUrl
        baseUrl = urlConfiguration.baseUrl
        apiKey = urlConfiguration.apiKey
    }

    // Escapes characters that would otherwise break out of a JSON string value
    private fun escapeJson(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")

    override fun generateLink(generateLinkRequest: GenerateLinkRequest, token:String): Single<GenerateLinkResponse> {
        // If any of the three fields is null or empty, no request is sent. The Single is built at
        // once from a Throwable whose message is a JSON error document with responseCode -1.
        if (generateLinkRequest.claroID.isNullOrEmpty() ||
            generateLinkRequest.msisdn.isNullOrEmpty() ||
            generateLinkRequest.so.isNullOrEmpty()) {
            val error = "{\"responseCode\":-1," +
                "\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\"," +
                "\"responseSubject\":\"Error\"," +
                "\"timeStamp\":\"\"," +
                "\"externalId\":\"\"," +
                "\"transId\":\"\"," +
                "\"messageType\":0," +
                "\"requestBodyErrors\":[]," +
                "\"pendingAmount\":null}"
            return Single(Throwable(error))
        }

        // The fields are escaped because the body below is built by string interpolation; for
        // example, a"b becomes a\"b inside the JSON.
        val claroID = escapeJson(generateLinkRequest.claroID)
        val msisdn = escapeJson(generateLinkRequest.msisdn)
        val so = escapeJson(generateLinkRequest.so)
        // The path is appended with no separator, so baseUrl must end with a slash.
        val url = "${baseUrl}member/generateLink"
        val json = """{"claroID":"$claroID","msisdn":"$msisdn","so":"$so"}"""

        val subject =ColdEmitter<GenerateLinkResponse> {}

        // The post runs in GlobalScope on applicationDispatcher, so generateLink returns before
        // the call finishes and results arrive only through subject.
        GlobalScope.launch (applicationDispatcher){
            try {
                val receive: String = client.post {
                    url(url)
                    header("Authorization","Bearer $token")
                    header("x-api-key", apiKey)
                    body = TextContent(json, ContentType.Application.Json)
                }

                subject.next(GenerateLinkResponseChild(receive))
            }catch (e: Throwable) {

                // For HTTP error responses, the body read as UTF-8 becomes the error message. If
                // reading the body fails, the exception's string is used instead.
                if (e is ResponseException) {
                    val httpBody = try {
                        e.response.readText(Charset.forName("UTF-8"))
                    } catch (readError: Throwable) {
                        e.toString()
                    };
                    val description = "$httpBody";
                    val cause = Throwable(description)
                    val message= "BadResponse:" + description
                    println(message)
                    subject.emitError(cause)
                }else if (e.toString().contains("The Internet connection appears to be offline.")){
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")){
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }else{
                    println("Estoy en catch de login:"+e.toString())
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }
        // The emitter is returned as a Single, so the caller sees either one response or one
        // error.
        return subject.toSingle()
    }
}
