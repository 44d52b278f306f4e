/*
 * Fetches banking data for a phone number over HTTP and returns it as a Single. getBanking rejects
 * an empty msisdn at once. Otherwise it builds the query URL and starts a coroutine that performs
 * the GET. The Single is returned before the request finishes. The coroutine later feeds it either
 * the response body or an error whose message is a JSON string.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetBankingService
import com.bradelor.microapps.corefunctionality.core.domain.GetBankingRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetBankingResponse
import com.bradelor.microapps.corefunctionality.model.GetBankingResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readText

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetBankingService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration): GetBankingService {
    /**
     * The base URL and API key both come from the claroIdUrl entry of the configuration and are
     * read once, at construction.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    internal val apiKey = urlConfiguration.apiKey

    override fun getBanking(getBankingData: GetBankingRequest, token: String): Single<GetBankingResponse>{
        if(getBankingData.msisdn.isNullOrEmpty()){
            // A null or empty msisdn fails immediately with no network call, using the same JSON
            // error layout as the catch-all below.
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
        var url = baseUrl
        // baseUrl is joined as plain text, so it needs a trailing slash: a base of "x/" gives
        // "x/banking?msisdn=...&bundleVersion=...".
        url += "banking?msisdn=${getBankingData.msisdn}&bundleVersion=${getBankingData.bundleVersion}"
        val single = ColdEmitter<GetBankingResponse> {}
        GlobalScope.launch(getApplicationDispatcher()) {
            try{
                // Every request carries the caller's token as a bearer credential and the
                // configured API key.
                val getBanking : String = client.get(url){
                    header("Authorization","Bearer $token")
                    header("x-api-key",apiKey)
                }
                single.next(
                    GetBankingResponseChild(getBanking.toString()))
            } catch(e: ResponseException){
                // Forward the server's error body as the error message
                val response = e.response
                single.emitError(Throwable(response.readText(Charset.forName("UTF-8"))))
            } catch (e:Throwable){
                // Any other failure, such as a network error, is reported with a fixed generic
                // message instead of the exception's own text.
                single.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        // Subscribers get the outcome only when the coroutine calls next or emitError.
        return single.toSingle()
    }

}
