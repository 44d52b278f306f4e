/*
 * Sends a recharge request as a JSON POST to the configured recharge endpoint and returns the
 * outcome as a Single. The HTTP call runs in a coroutine launched on GlobalScope. A successful
 * body is wrapped in a RechargeResponseChild, and every failure is emitted as an error carrying
 * one fixed JSON text.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.RechargeService
import com.bradelor.microapps.corefunctionality.core.domain.RechargeRequest
import com.bradelor.microapps.corefunctionality.core.domain.RechargeResponse
import com.bradelor.microapps.corefunctionality.model.RechargeResponseChild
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

class KeyDokRechargeService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : RechargeService {

    /**
     * The endpoint base and API key both come from the claroIdPaseUrl entry of the core
     * configuration, read when the service is constructed.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdPaseUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun recharge(rechargeData: RechargeRequest, token: String): Single<RechargeResponse> {
        // Plain concatenation with no separator, so baseUrl must end with a slash: "x/" gives
        // "x/recharge".
        val uri = "$baseUrl" + "recharge"

        return ColdEmitter<RechargeResponse> {}.apply {
            GlobalScope.launch(applicationDispatcher) {
                try {
                val response = client.post<String> {
                    url(uri)
                    // A null json throws here, which lands in the Throwable catch and becomes the
                    // generic error.
                    body = TextContent(rechargeData.json!!, ContentType.Application.Json)
                    // The token is sent exactly as given, with no scheme prefix added.
                    header(HttpHeaders.Authorization,"$token")
                    header("x-api-key", apiKey)
                }



                // The raw response text is passed through unparsed.
                next(RechargeResponseChild("$response"))

            } catch (e:ResponseException){
                // The error body is read only for logging and is not included in the emitted
                // error.
                val text = e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$text")
                emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }catch (e:Throwable){
                println("Estoy en catch de recharge:${e.toString()}")
                // Both catches emit the same text, so callers cannot tell HTTP failures from other
                // failures.
                emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
            }
        }.toSingle()
    }

}
