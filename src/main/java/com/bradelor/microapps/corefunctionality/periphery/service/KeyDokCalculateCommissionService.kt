/*
 * Asks a remote endpoint to calculate a payment commission and returns the outcome as a Single.
 * The base URL and API key are read once when the object is built. calculateCommission checks the
 * input, builds a JSON body, posts it on a background coroutine and pushes either the parsed
 * response or an error into an emitter that the caller already holds as a Single. Every error is a
 * Throwable whose message is a JSON string with responseCode -1 or the server's own error body.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CalculateCommissionService
import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionRequest
import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionResponse
import com.bradelor.microapps.corefunctionality.model.CalculateComissionEntity
import com.bradelor.microapps.corefunctionality.model.CalculateCommissionResponseChild
import com.bradelor.microapps.corefunctionality.model.HeaderCPEntity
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class KeyDokCalculateCommissionService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : CalculateCommissionService {
    /**
     * These values are read only at construction, so a later change to urlCoreConfiguration does
     * not reach an existing instance.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdCalculadoraComisionesUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun calculateCommission(calculateCommissionData: CalculateCommissionRequest): Single<CalculateCommissionResponse>{
        // Only amount and cardId are checked, and each must be non-null and non-empty; otherwise
        // no request is sent and the else branch returns an errored Single at once.
        if(!calculateCommissionData.amount.isNullOrEmpty() && !calculateCommissionData.cardId.isNullOrEmpty()){
            // Plain concatenation, so baseUrl must end with "/" for the path to join correctly.
            val urlComisionCalculated = baseUrl + "commissions/calculateCommission"
            // The comparison with true sends a null isCredit to the hand-built branch. Only the
            // credit branch adds the HeaderCPEntity session fields. The other branch writes
            // isCredit as a quoted string, for example "false" or "null".
            val restBody = if(calculateCommissionData.isCredit == true){Json.encodeToString(
                CalculateComissionEntity.serializer(), CalculateComissionEntity(
                    calculateCommissionData.serviceId,
                    calculateCommissionData.merchantId,
                    calculateCommissionData.amount,
                    calculateCommissionData.isCalriFen,
                    calculateCommissionData.cardId,
                    calculateCommissionData.appVersion,
                    calculateCommissionData.isClaroPartner,
                    calculateCommissionData.isCredit,
                    HeaderCPEntity(
                        calculateCommissionData.bundleVersion,
                        calculateCommissionData.claroId,
                        calculateCommissionData.idSession,
                        calculateCommissionData.idTransaccion,
                        calculateCommissionData.msisdn,
                        calculateCommissionData.tokenOperacion
                    )
                )
            )
            }else{
                "{" +
                        "\"serviceId\": \"${calculateCommissionData.serviceId}\"," +
                        "\"merchantId\": \"${calculateCommissionData.merchantId}\"," +
                        "\"amount\": \"${calculateCommissionData.amount}\"," +
                        "\"isCalriFen\": ${calculateCommissionData.isCalriFen}," +
                        "\"cardId\": \"${calculateCommissionData.cardId}\"," +
                        "\"appVersion\": \"${calculateCommissionData.appVersion}\"," +
                        "\"isClaroPartner\": ${calculateCommissionData.isClaroPartner}," +
                        "\"isCredit\": \"${calculateCommissionData.isCredit}\"" +
                        "}"
            }
            // The empty block adds no subscribe-time behaviour; values reach the emitter only
            // through next and emitError from the coroutine below.
            val publishSubject: ColdEmitter<CalculateCommissionResponse> = ColdEmitter {}
            // The coroutine is not awaited, so the method returns before the request finishes.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    // Reading the post as String gives the raw response body text.
                    val response: String = client.post(urlComisionCalculated) {
                        header("x-api-key", apiKey)
                        body = TextContent(restBody, contentType = ContentType.Application.Json)
                    }
                    // The raw body text is passed to CalculateCommissionResponseChild and emitted
                    // as the single success value.
                    publishSubject.next(CalculateCommissionResponseChild(response))
                } catch (e: ResponseException){
                    // the server's error body is passed on as the error message
                    val responseBody:String = e.response.readText(charset("UTF-8"))
                    // The error body is read explicitly as UTF-8.
                    publishSubject.emitError(Throwable(responseBody))
                }catch(e:Throwable){
                    // Any failure other than an HTTP error response gets this fixed generic JSON
                    // message, so the original cause is not passed on.
                    publishSubject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
                }
            }
            // The Single is returned at once and completes later, when the coroutine emits.
            return publishSubject.toSingle()
        }else{
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        }
    }

}
