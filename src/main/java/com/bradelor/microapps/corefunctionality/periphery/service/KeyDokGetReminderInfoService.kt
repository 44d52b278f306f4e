/*
 * Posts a reminder-info request to a configured HTTP endpoint and hands the result back as a
 * Single. The base URL and API key are read from the configuration once, when the service is
 * built. The method checks the request fields, copies them into a GetReminderInfoEntity, encodes
 * it as JSON and posts it inside a coroutine. That coroutine pushes either the response body or an
 * error into a ColdEmitter. The method returns the emitter as a Single at once, without waiting
 * for the post to finish.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetReminderInfoService
import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoResponse
import com.bradelor.microapps.corefunctionality.model.GetReminderInfoEntity
import com.bradelor.microapps.corefunctionality.model.GetReminderInfoResponseChild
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
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class KeyDokGetReminderInfoService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetReminderInfoService {

    /**
     * These values are captured at construction, so every call uses the same base URL and key.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getReminderInfoService(getReminderInfoRequest: GetReminderInfoRequest): Single<GetReminderInfoResponse> {
        println("override fun getReminderInfoService")
        // All five strings must be non-null and non-empty, and counterFunction must be non-null.
        // If any check fails, control skips to the validation error at the end and no request is
        // sent.
        if (getReminderInfoRequest.claroId.isNullOrEmpty().not() &&
            getReminderInfoRequest.accountServiceProvider.isNullOrEmpty().not() &&
            getReminderInfoRequest.msisdn.isNullOrEmpty().not() &&
            getReminderInfoRequest.nameServiceProvider.isNullOrEmpty().not() &&
            getReminderInfoRequest.serviceId.isNullOrEmpty().not() &&
            getReminderInfoRequest.counterFunction != null
        ) {
                    // The path is appended with no separator, so baseUrl must end with a slash.
                    // For example, "x/" gives "x/paymentReminder/getAccountPaymentClaroId".
                    val urlBase =  baseUrl+"paymentReminder/getAccountPaymentClaroId"
                // Field names change in the mapping: accountServiceProvider becomes accountNumber,
                // claroId destinAddress, msisdn lobId, nameServiceProvider pcvService and
                // counterFunction subscriberId.
                val requestGetReminderInfo = GetReminderInfoEntity(
                    accountNumber = getReminderInfoRequest.accountServiceProvider,
                    destinAddress = getReminderInfoRequest.claroId,
                    lobId = getReminderInfoRequest.msisdn,
                    pcvService = getReminderInfoRequest.nameServiceProvider,
                    serviceId = getReminderInfoRequest.serviceId,
                    subscriberId = getReminderInfoRequest.counterFunction
                )
                val jsonRequest =
                    Json.encodeToString(requestGetReminderInfo)

                val subject = ColdEmitter<GetReminderInfoResponse> {}
                GlobalScope.launch(getApplicationDispatcher()) {
                    try {
                        // The body is read as a raw String, and the configured key is sent in the
                        // x-api-key header.
                        val response = client.post<String>(urlBase) {
                            header("x-api-key", apiKey)
                            body = TextContent(
                                jsonRequest,
                                ContentType.Application.Json
                            )
                        }
                        // The response text is wrapped without being parsed.
                        subject.next(GetReminderInfoResponseChild(response.toString()))
                    } catch (e: ResponseException) {
                        // A non-success status ends up here. The server's body, decoded as UTF-8,
                        // becomes the error message, so the caller receives the server's own error
                        // payload.
                        val text = (e.response.readText(Charset.forName("UTF-8")))
                        println("BadResponse:"+text)
                        subject.emitError(
                            Throwable(
                                text
                            )
                        )
                    } catch (e: Throwable) {
                        println("Estoy en catch de getReminderInfoService:$e")
                        // Any other failure, such as a network error, yields a fixed JSON message
                        // with responseCode -1. It has the same shape as the validation error
                        // below.
                        subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
                    }
                }
                return subject.toSingle()
        }
        // An already-failed Single is returned right away when any required field is missing.
        return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
    }
}
