/*
 * Sends a micro-app commissions request to a remote HTTP endpoint and gives back the outcome as a
 * Single. The endpoint's base URL and API key are read once from the injected configuration when
 * the object is built. getRulesMicroAppsCommission first rejects a request if any of its eight
 * required fields is null or empty, returning a fixed JSON error body. Otherwise it assembles the
 * JSON body by hand and posts it from a coroutine launched on GlobalScope. That coroutine pushes
 * either the wrapped response text or an error into a ColdEmitter, and the Single made from that
 * emitter is returned without waiting for the reply.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.MicroAppsCommissionsService
import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsResponse
import com.bradelor.microapps.corefunctionality.model.MicroAppsCommissionsResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements MicroAppsCommissionsService, so callers reach this class through that interface, and
 * every call shares the one HttpClient it was given.
 */
class KeyDokMicroAppsCommissionsService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : MicroAppsCommissionsService {
    private val urlConfiguration: UrlConfiguration
    private val baseUrl: String
    private val apiKey: String

    /**
     * Resolved once at construction from the claroIdAppinfoUrl entry, so every call posts to the
     * same base URL and uses the same API key.
     */
    init {
        urlConfiguration = urlCoreConfiguration.claroIdAppinfoUrl
        baseUrl = urlConfiguration.baseUrl
        apiKey = urlConfiguration.apiKey
    }

    // Escapes backslashes and quotes so request values cannot break out of their JSON string
    private fun escapeJson(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

    override fun getRulesMicroAppsCommission(
        data: MicroAppsCommissionsRequest,
        token: String
    ): Single<MicroAppsCommissionsResponse> {
        // Checks run in field order and stop at the first null or empty field, and every failure
        // returns the same error body, so the caller cannot tell which field was missing; for
        // example, appVersion "1.0" with an empty externalId returns from the second check.
        if( data.appVersion.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.externalId.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.latitude.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.longitude.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.msisdn.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.platform.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.merchantId.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        if( data.oauth_timestamp.isNullOrEmpty() ){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        // This path is joined to baseUrl with no separator, so baseUrl needs a trailing slash for
        // the two to form one URL.
        val postTime = "appinfo/v2/commissions/serviceIdOrMerchandId"

        val microAppsCommissions = baseUrl+postTime

        // Every value is sent as a JSON string, latitude and longitude included, after escapeJson;
        // a msisdn of ab"c goes out as "ab\"c". The uneven spacing around commas is still valid
        // JSON whitespace.
        var objectJson = "{"
        objectJson += " \"appVersion\":"+"\""+escapeJson(data.appVersion)+"\""+", "
        objectJson += "\"externalId\":"+"\""+escapeJson(data.externalId)+"\""+" , "
        objectJson += "\"latitude\":"+"\""+escapeJson(data.latitude)+"\""+" , "
        objectJson += "\"longitude\":"+"\""+escapeJson(data.longitude)+"\""+" , "
        objectJson += "\"msisdn\":"+"\""+escapeJson(data.msisdn)+"\""+" , "
        objectJson += "\"platform\":"+"\""+escapeJson(data.platform)+"\""+" , "
        objectJson += "\"merchantId\":"+"\""+escapeJson(data.merchantId)+"\""+" , "
        objectJson += "\"oauth_timestamp\":"+"\""+escapeJson(data.oauth_timestamp)+"\""+""
        objectJson += "}"

        // The emitter is created before the launch so the coroutine has somewhere to push its
        // result, and the Single returned at the end is built from it.
        val post = ColdEmitter<MicroAppsCommissionsResponse> {}

        // The request runs inside the coroutine, so this method returns before the HTTP reply
        // arrives and the result reaches subscribers later.
        GlobalScope.launch(applicationDispatcher) {
            try {
                client.post<String>() {
                    url(microAppsCommissions)
                    header("Authorization", "Bearer $token")
                    body = TextContent(objectJson, contentType = ContentType.Application.Json)
                    // The x-api-key header is added only when the configuration supplies a
                    // non-empty key.
                    if (!apiKey.isNullOrEmpty()){
                        header("x-api-key", apiKey)
                    }
                }.let {
                    // The response body text from post<String> is wrapped and emitted as the
                    // single success value.
                    post.next(MicroAppsCommissionsResponseChild(it.toString()))
                }

            } catch (e: ResponseException) {
                // ResponseException carries the HTTP response, and its body, read as UTF-8,
                // becomes the error message so callers get the server's own error text. This catch
                // must stay above the Throwable catch, which would otherwise replace that body.
                val exceptionResponse: HttpResponse = e.response
                val body: String = exceptionResponse.readText(Charset.forName("UTF-8"))
                println("BadResponse:"  + body)
                post.emitError(Throwable(body))
            } catch (e: Throwable) {
                // Any other failure ends in a fixed error with responseCode -1, in the same JSON
                // shape as the validation errors.
                println("Estoy en catch de MicroAppsCommissions:" + e.toString() )
                post.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }

        // Returned at once, whether or not the coroutine has emitted yet.
        return post.toSingle()

    }
}
