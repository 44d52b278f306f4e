/*
 * Sends a device-tracking registration to a remote endpoint and exposes the outcome as a Single of
 * AddTrakingDeviceResponse. The request fields are validated first, then serialised by hand into a
 * JSON body and posted with a bearer token and an API key. The post runs in a coroutine that
 * pushes either the wrapped response text or an error into an emitter, which is turned into the
 * returned Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddTrakingDeviceService
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceResponse
import com.bradelor.microapps.corefunctionality.model.AddTrakingDeviceResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokAddTrakingDeviceService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : AddTrakingDeviceService{
    /**
     * The base URL and API key are read once, at construction, from the claroIdUrl entry, so later
     * configuration changes do not reach an existing instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    // Escapes characters that would otherwise break out of a JSON string literal
    private fun jsonEscape(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    override fun addTrakingAccessPush(
        addTrakingDevice: AddTrakingDeviceRequest,
        token: String
    ): Single<AddTrakingDeviceResponse> {
        // Any null or empty string field short-circuits to an error Single without a network call.
        // checkSession is not checked here.
        return if ((addTrakingDevice.personLid.isNullOrEmpty()) || (addTrakingDevice.loginTime.isNullOrEmpty()) || (addTrakingDevice.tokenPush.isNullOrEmpty()) || (addTrakingDevice.bundleVersion.isNullOrEmpty()) || (addTrakingDevice.osName.isNullOrEmpty()) || (addTrakingDevice.osVersion.isNullOrEmpty())) {
            Single(error = Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        } else {
            val strSrv: String
            val urlGetPaymentSources = "${baseUrl}tracking/device"
            // Each string field passes through jsonEscape and is wrapped in quotes. checkSession
            // is written as a raw value without quotes, so its string form must already be valid
            // JSON.
            strSrv =
                addTrakingDevice.let { "{" + "\"personLid\":" + "\"" + jsonEscape(it.personLid) + "\"" + "," + "\"loginTime\":" + "\"" + jsonEscape(it.loginTime) + "\"" + "," + "\"tokenPush\":" + "\"" + jsonEscape(it.tokenPush) + "\"" + "," + "\"checkSession\":" + "" + it.checkSession + "" + "," + "\"bundleVersion\":" + "\"" + jsonEscape(it.bundleVersion) + "\"" + "," + "\"osName\":" + "\"" + jsonEscape(it.osName) + "\"" + "," + "\"osVersion\":" + "\"" + jsonEscape(it.osVersion) + "\"" + "}" }
            // The emitter is created before the coroutine starts, so the coroutine can emit into
            // it while the caller already holds the Single.
            val publish = ColdEmitter<AddTrakingDeviceResponse> {}
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val response: String =
                        client.post(urlGetPaymentSources) {
                            header("Authorization", "Bearer $token")
                            header("x-api-key", apiKey)
                            this.body = TextContent(
                                strSrv,
                                contentType = ContentType.Application.Json
                            )
                        }

                    // The raw response text is wrapped without parsing, so any parsing happens
                    // inside AddTrakingDeviceResponseChild.
                    publish.next(AddTrakingDeviceResponseChild(response.toString()))
                } catch (err: ResponseException) {
                    val message = err.response.readText(Charset.forName("UTF-8"))
                    // An HTML error page is replaced by a fixed message. Any other error body is
                    // passed on as the error message.
                    if (message.contains("<html>")) {
                        publish.emitError(error = Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    } else publish.emitError(error = Throwable(message))
                } catch (err: Throwable) {
                    // Failures other than HTTP error responses collapse into one fixed JSON-shaped
                    // error with responseCode -1.
                    publish.emitError(error = Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
                }
            }
            // This returns at once, before the post completes.
            publish.toSingle()
        }
    }
}
