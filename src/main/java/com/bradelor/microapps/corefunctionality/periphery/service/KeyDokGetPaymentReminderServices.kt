/*
 * Fetches a payment reminder over HTTP for a request that carries both claroId and msisdn, and
 * hands the result back as a Single. getPaymentReminder checks the two fields, builds a query URL
 * from the configured base URL, then launches a coroutine that sends a GET with bearer-token and
 * API-key headers. The coroutine pushes either the response body or an error into a ColdEmitter,
 * whose Single is returned before the request finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPaymentReminderServices
import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderResponse
import com.bradelor.microapps.corefunctionality.model.GetPaymentReminderResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokGetPaymentReminderServices(val client: HttpClient, urlCoreConfiguration: UrlCoreConfiguration): GetPaymentReminderServices {


    /**
     * The configuration, base URL and API key are read once when the service is built and then
     * reused for each call.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey



    override fun getPaymentReminder(getPaymentReminderRequest: GetPaymentReminderRequest, token: String): Single<GetPaymentReminderResponse> {


        // If claroId or msisdn is null or empty, a failed Single with a fixed JSON-formatted error
        // body is returned and no request is sent.
        if (!getPaymentReminderRequest.claroId.isNullOrEmpty()) {

            if ((!getPaymentReminderRequest.msisdn.isNullOrEmpty())) {

                // baseUrl is joined directly to the path, so it must end with its own separator;
                // for example, claroId "abc" and msisdn "555" give baseUrl +
                // "paymentReminder/getMyServices?claroId=abc&msisdn=555", with both values
                // appended as given.
                val getpaymentReminder = baseUrl + "paymentReminder/getMyServices?claroId=".plus(getPaymentReminderRequest.claroId).plus("&msisdn=").plus(getPaymentReminderRequest.msisdn)

                // The emitter exists before the coroutine starts, so a Single can be returned at
                // once while results arrive later through next or emitError.
                val subject = ColdEmitter<GetPaymentReminderResponse> {}
                GlobalScope.launch (getApplicationDispatcher()) {
                    try {

                        // Asking for String returns the raw body text, and Ktor reports a
                        // non-success status as a ResponseException.
                        val responseString: String = client.get<String> {
                            url(getpaymentReminder)
                            header("Authorization", "Bearer ".plus(token))
                            header("x-api-key", apiKey)
                        }

                        // The body is passed on unparsed, wrapped in
                        // GetPaymentReminderResponseChild.
                        subject.next(GetPaymentReminderResponseChild(responseString))

                    } catch (e: ResponseException) {


                        val response: HttpResponse = e.response

                        // The server's error body is decoded as UTF-8 and becomes the error
                        // message, so callers see the server's own error text.
                        val badResponse = response.readText(Charset.forName("UTF-8"))
                        println("BadResponse:".plus(badResponse))
                        subject.emitError(Throwable(badResponse))

                    } catch (error: Throwable) {

                        // The offline, unknown-host and other branches all emit the same Spanish
                        // message and differ only in logging.
                        if (error.toString().contains("The Internet connection appears to be offline.")) {
                            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        } else if (error.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        } else {
                            println("Estoy en catch de login:" + error.toString())
                            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }
                    }

                }


                // Returned before the request completes, and it resolves once the coroutine emits.
                return subject.toSingle()

            } else return Single(error = Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        } else return Single(error = Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))


    }

}
