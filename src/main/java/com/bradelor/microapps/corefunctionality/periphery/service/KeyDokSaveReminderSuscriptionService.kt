/*
 * Posts a payment-reminder subscription to a remote HTTP endpoint and hands the outcome back as a
 * Single. The endpoint's base URL and API key are read from configuration once, when the service
 * is built. Each call checks the request's required fields, turns the request into a JSON entity
 * and sends it from a coroutine. That coroutine completes a ColdEmitter with either the raw
 * response body or an error message, and the caller receives the emitter as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveReminderSuscriptionService
import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionResponse
import com.bradelor.microapps.corefunctionality.model.SaveReminderSuscriptionEntity
import com.bradelor.microapps.corefunctionality.model.SaveReminderSuscriptionResponseChild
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
import kotlinx.serialization.json.Json

class KeyDokSaveReminderSuscriptionService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration): SaveReminderSuscriptionService {
    /**
     * Read once at construction, so baseUrl and apiKey stay fixed for the lifetime of this
     * instance.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl = urlConfiguration.baseUrl
    internal val apiKey = urlConfiguration.apiKey

    override fun saveReminderSuscriptionService(saveReminderSuscriptionRequest: SaveReminderSuscriptionRequest): Single<SaveReminderSuscriptionResponse> {
        println("override fun saveReminderSuscriptionService")
        // Only these five fields must be non-null and non-empty; expireDate, messageBody,
        // messageTitle, nombre and titular are passed through unchecked. If any check fails, no
        // request is sent and the error Single below is returned.
        if(!saveReminderSuscriptionRequest.claroId.isNullOrEmpty() && !saveReminderSuscriptionRequest.msisdn.isNullOrEmpty()
            && !saveReminderSuscriptionRequest.serviceId.isNullOrEmpty() && !saveReminderSuscriptionRequest.accountServiceProvider.isNullOrEmpty()
            && !saveReminderSuscriptionRequest.nameServiceProvider.isNullOrEmpty()) {
            // No separator is inserted here, so baseUrl must already end with a slash.
            val urlSaveReminderSuscriptionService = baseUrl+"paymentReminder/saveSuscription"
            val requestBody = SaveReminderSuscriptionEntity(
                accountServiceProvider = saveReminderSuscriptionRequest.accountServiceProvider,
                claroId = saveReminderSuscriptionRequest.claroId,
                expireDate = saveReminderSuscriptionRequest.expireDate,
                messageBody = saveReminderSuscriptionRequest.messageBody,
                messageTitle = saveReminderSuscriptionRequest.messageTitle,
                msisdn = saveReminderSuscriptionRequest.msisdn,
                nameServiceProvider = saveReminderSuscriptionRequest.nameServiceProvider,
                nombre = saveReminderSuscriptionRequest.nombre,
                serviceId = saveReminderSuscriptionRequest.serviceId,
                titular = saveReminderSuscriptionRequest.titular)
            val requestBodyJson = Json.encodeToString(SaveReminderSuscriptionEntity.serializer(), requestBody)
            // The emitter is returned right away, before the request finishes, and the coroutine
            // completes it later.
            val subject = ColdEmitter<SaveReminderSuscriptionResponse> {}
            // On GlobalScope the request is not cancelled along with any caller's scope.
            GlobalScope.launch(applicationDispatcher){
                try{
                    // The body is read as a plain String and wrapped without parsing.
                    val saveReminderSuscriptionResponse = client.post<String>{
                        url(urlSaveReminderSuscriptionService)
                        header("x-api-key", apiKey)
                        body = TextContent(requestBodyJson, contentType = ContentType.Application.Json)
                    }
                    subject.next(SaveReminderSuscriptionResponseChild(saveReminderSuscriptionResponse))
                }catch(re: ResponseException){//Non-success responses
                    // The server's own error body becomes the Throwable message, so callers see
                    // its payload and not Ktor's text.
                    val bodyMsg = re.response.readText(Charsets.UTF_8)
                    println("BadResponse:"+bodyMsg)
                    subject.emitError(Throwable(bodyMsg))
                }catch(t: Throwable){//Uncontrolled error
                    println("Estoy en catch de saveReminderSuscriptionService:$t")
                    // Uses the same JSON shape and responseCode -1 as the validation error, so
                    // callers can parse both failures the same way.
                    subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
                }
            }
            return subject.toSingle()
        }
        return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
    }
}
