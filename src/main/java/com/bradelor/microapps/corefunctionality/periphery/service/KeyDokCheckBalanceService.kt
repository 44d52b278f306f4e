/*
 * Validates a balance-check request, then fetches the contract balance over HTTP on a coroutine
 * and delivers the outcome through a Single. checkBalance rejects missing identifiers at once with
 * a failed Single. Otherwise it builds the URL from the configured base URL and the request fields
 * and sends a GET with the bearer token and API key. It then pushes either the wrapped response
 * text or a generic JSON error into a ColdEmitter, whose Single is returned at once.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.CheckBalanceService
import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceRequest
import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceResponse
import com.bradelor.microapps.corefunctionality.model.CheckBalanceResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Checks the balance of a contract through the balances service.
 */
class KeyDokCheckBalanceService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
): CheckBalanceService {

    /**
     * The balance URL settings are read once, when the instance is built.
     */
    private val urlConfiguration = this.urlCoreConfiguration.claroIdBalanceUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun checkBalance(checkBalanceData: CheckBalanceRequest, token: String) : Single<CheckBalanceResponse>{
        // Both fields must be non-null and non-empty; for example, an empty contractNumber fails
        // here before any network call.
        val isGoodRequest = !checkBalanceData.serviceId.isNullOrEmpty()
                && !checkBalanceData.contractNumber.isNullOrEmpty()

        if (!isGoodRequest)
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        // baseUrl is joined as is, so it must end with a slash; for example, base "api/" with
        // serviceId 5 and contract 9 gives "api/balances/v1/serviceId/5/contract/9".
        val uri =
            "${baseUrl}balances/v1/serviceId/${checkBalanceData.serviceId}/contract/${checkBalanceData.contractNumber}"

        val subject = ColdEmitter<CheckBalanceResponse> {}
        // The request runs on GlobalScope, so it is not tied to the caller's lifecycle or
        // cancelled by it.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val response = client.get<String> {
                    url(uri)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }
                // The raw body text is handed to CheckBalanceResponseChild, which builds the
                // response from it.
                subject.next(CheckBalanceResponseChild(response.toString()))
            } catch (e: ResponseException) {
                // The error body is consumed, but a generic error is reported
                e.response.readText(Charset.forName("UTF-8"))
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            } catch (e: Throwable) {
                // Any other failure, such as a network error, yields the same generic error as an
                // HTTP error response, so subscribers cannot tell the two apart.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }

        // The request starts before any subscriber exists; the ColdEmitter keeps the result, so one
        // emitted before toSingle() is subscribed still reaches it.
        return subject.toSingle()
    }
}
