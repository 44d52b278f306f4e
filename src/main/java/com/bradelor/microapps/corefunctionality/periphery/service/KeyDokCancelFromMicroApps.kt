/*
 * Sends a request to cancel a micro-app transaction to a remote HTTP endpoint and exposes the
 * outcome as a Single. The endpoint base URL and API key come from one entry of the core URL
 * configuration. cancelFromMicroApps builds a JSON body from the request and starts a coroutine
 * that posts it with a bearer token and an API key header. The raw response text, or an error
 * message, is fed into an emitter that is handed back to the caller at once. An HTTP error
 * response passes its body text on as the error, while every other failure becomes one fixed
 * connectivity message.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CancelFromMicroAppsService
import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsRequest
import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsResponse
import com.bradelor.microapps.corefunctionality.model.CancelFromMicroAppsResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokCancelFromMicroApps(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration):
    CancelFromMicroAppsService {

    /**
     * These values are read once, when the instance is built, from the claroIdPaseUrl entry, so
     * every call on this instance uses the same endpoint and key.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdPaseUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun cancelFromMicroApps(cancelFromMicroAppsData:CancelFromMicroAppsRequest,token:String): Single<CancelFromMicroAppsResponse> {
        // baseUrl is joined with no separator, so it must end with a slash: a base of host/api/
        // gives host/api/microapps/pase/cancelTransactionMicroApp.
        val uri = "${baseUrl}microapps/pase/cancelTransactionMicroApp"

        // Values are interpolated without JSON escaping, so a quote or backslash in any field
        // yields malformed JSON. isCalriFen and isClaroSocio are emitted unquoted as literals;
        // totalAmount is sent as a string. trimMargin has no effect here since there is no margin
        // prefix.
        val jsonMessage: String = """{"sysdate":"${cancelFromMicroAppsData.sysdate}","localTrxId":"${cancelFromMicroAppsData.localTrxId}","originalTransactionId":"${cancelFromMicroAppsData.originalTransactionId}","isCalriFen":${cancelFromMicroAppsData.isCalriFen},"appVersion":"${cancelFromMicroAppsData.appVersion}","externalId":"${cancelFromMicroAppsData.externalId}","latitude":"${cancelFromMicroAppsData.latitude}","longitude":"${cancelFromMicroAppsData.longitude}","msisdn":"${cancelFromMicroAppsData.msisdn}","isClaroSocio":${cancelFromMicroAppsData.isClaroSocio},"paymentChannel":"${cancelFromMicroAppsData.paymentChannel}","claroId":"${cancelFromMicroAppsData.claroId}","id":"${cancelFromMicroAppsData.id}","totalAmount":"${cancelFromMicroAppsData.totalAmount}","ipAddress":"${cancelFromMicroAppsData.ipAddress}"}""".trimMargin()

        // The setup block is empty, so values reach the emitter only from the coroutine below.
        val subject = ColdEmitter<CancelFromMicroAppsResponse> {}

        // launch returns at once and its Job is not kept, so the request runs on the dispatcher
        // from getApplicationDispatcher after this method has returned.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                // Typing the result as String makes the client read the body as text. A status the
                // client rejects is thrown as ResponseException instead.
                val response: String = client.post(uri) {
                    header("Authorization", "Bearer $token")
                    body = TextContent(jsonMessage, ContentType.Application.Json)
                    header("x-api-key", apiKey)
                }
                // The body text is passed on unparsed, and parsing is left to whoever reads
                // CancelFromMicroAppsResponseChild.
                subject.next(CancelFromMicroAppsResponseChild(response = response))
            } catch (e: ResponseException) {

                val response: HttpResponse = e.response

                // The server's error body becomes the error message, so the caller sees the
                // server's own text rather than the status code.
                val message:String  = response.readText(charset("UTF-8"))

                subject.emitError(Throwable(message))
            } catch (e: Throwable) {
                // Only failures other than ResponseException reach this handler, because that
                // handler is listed first.
                println("Estoy en catch de cancelFromMicroApps:$e")
                // All three branches emit the same message, so matching the exception text only
                // decides whether the second log line is printed.
                if (e.toString().contains("The Internet connection appears to be offline.")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else {

                    println("Estoy en catch de login:${e.toString()}")
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }

        // The subject is returned before the coroutine emits; it keeps the response or error, so
        // the Single sees it whether it is subscribed before or after the emission.
        return subject.toSingle()
    }
}
