/*
 * Starts transaction tracking by sending a GET request built from a TransactionIdRequest through a
 * Ktor HttpClient, and returns the outcome as an Rx Single. getTransactionId first requires all
 * eight request fields to be present. It then appends them as query parameters to the configured
 * base URL and launches a coroutine that makes the call with bearer-token and api-key headers. A
 * success carries the raw response text. A failure carries a Throwable whose message is a JSON
 * error body, either the server's own or a fixed one.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetTransactionIdService
import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdRequest
import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdResponse
import com.bradelor.microapps.corefunctionality.model.TransactionIdResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.util.InternalAPI

import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetTransactionIdService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
): GetTransactionIdService {

    /**
     * The tracking endpoint settings are read once at construction, so baseUrl and apiKey keep the
     * values present then.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdTrackTransactionUrl
    private val baseUrl = urlConfiguration.baseUrl
    internal val apiKey = urlConfiguration.apiKey

    @InternalAPI
    @Suppress("DuplicatedCode")
    override
    fun getTransactionId(transactionIdRequest: TransactionIdRequest, token: String): Single<TransactionIdResponse> {
        // Each field must be non-null and non-empty. A value of " " still passes, because only
        // emptiness is tested, not blankness.
        if (
            !transactionIdRequest.bundleVersion.isNullOrEmpty()  &&
            !transactionIdRequest.claroId.isNullOrEmpty()        &&
            !transactionIdRequest.latitude.isNullOrEmpty()       &&
            !transactionIdRequest.longitude.isNullOrEmpty()      &&
            !transactionIdRequest.msisdn.isNullOrEmpty()         &&
            !transactionIdRequest.typeOperation.isNullOrEmpty()  &&
            !transactionIdRequest.platformIT.isNullOrEmpty()     &&
            !transactionIdRequest.platformITVersion.isNullOrEmpty()
        ) {
            // The path is appended straight after baseUrl, so baseUrl must end with its own
            // separator. For example, "x/" gives "x/tracktransactionid/init?bundleVersion=…", with
            // parameters in this fixed order.
            val url: String = baseUrl + "tracktransactionid/init?bundleVersion=" +
                    transactionIdRequest.bundleVersion +
                    "&claroId=" +
                    transactionIdRequest.claroId +
                    "&latitude=" +
                    transactionIdRequest.latitude +
                    "&longitude=" +
                    transactionIdRequest.longitude +
                    "&msisdn=" +
                    transactionIdRequest.msisdn +
                    "&typeOperation=" +
                    transactionIdRequest.typeOperation +
                    "&platformIT=" +
                    transactionIdRequest.platformIT +
                    "&platformITVersion=" +
                    transactionIdRequest.platformITVersion


            // A ColdEmitter bridges the coroutine result into the Rx Single, and exactly one of
            // onNext or onError is called per request.
            val subject = ColdEmitter<TransactionIdResponse> {}

            // GlobalScope ties the request to no caller lifetime, and the method returns before
            // the call finishes.
            GlobalScope.launch(applicationDispatcher) {
                try {

                    // The whole body is read as a String. Unsuccessful statuses surface as
                    // ResponseException only if the client is set to reject them.
                    val responseBody: String = client.get {
                        url(url)
                        // The token is sent after "Bearer " exactly as given, and the api key goes
                        // in its own header.
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                    }
                    // The body is wrapped unparsed. The template yields the same text as
                    // responseBody.
                    subject.next(TransactionIdResponseChild("$responseBody"))

                } catch (exception: ResponseException) {
                    // This catch precedes the generic one, so the server's error body, decoded as
                    // UTF-8, reaches subscribers unchanged as the error message.
                    val responseBody: String = exception.response.readText(Charset.forName("UTF-8"))
                    println("BadResponse:$responseBody")
                    subject.emitError(Throwable(responseBody))
                } catch (e: Throwable) {
                    // Any other failure, such as a connection error, is logged and replaced by a
                    // fixed JSON body with responseCode -1, the same shape used for rejected
                    // requests.
                    println("Estoy en catch de getTransactionId:$e")
                    subject.emitError(
                        Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
                    )
                }
            }

            // Subscribers attach when the Single is returned, while the request runs in the
            // launched coroutine. If it emits before anyone subscribes, the ColdEmitter keeps
            // the value for them.
            return subject.toSingle()
        }
        // Any missing or empty request field is rejected without calling the service
        return Single(
            Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}")
        )
    }
}
