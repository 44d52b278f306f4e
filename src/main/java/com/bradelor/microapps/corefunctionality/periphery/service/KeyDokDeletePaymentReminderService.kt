/*
 * Sends a delete request for a payment reminder subscription over HTTP and returns the outcome as
 * a Single. The constructor reads the base URL and API key from configuration once.
 * deletePaymentReminderServices checks the reminder id, builds the JSON body by hand and launches
 * a coroutine that posts it with bearer-token and API-key headers. The coroutine pushes the
 * response text, or an error, into an emitter that the caller already holds as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeletePaymentReminderService
import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderResponse
import com.bradelor.microapps.corefunctionality.model.DeletePaymentReminderResponseChild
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

class KeyDokDeletePaymentReminderService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
) :
    DeletePaymentReminderService {

    private val urlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl: String
    val apiKey: String

    init {
        baseUrl = urlConfiguration.baseUrl
        apiKey = urlConfiguration.apiKey

    }

    override fun deletePaymentReminderServices(deletePaymentReminderRequest: DeletePaymentReminderRequest,token:String): Single<DeletePaymentReminderResponse> {
        // A null or empty id fails at once with a JSON-shaped error whose responseCode is -1, and
        // no request is sent.
        if (deletePaymentReminderRequest.idReminder.isNullOrEmpty()){
            return Single(
                Throwable(
                    "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                )
            )
        }
        // Escape backslashes and quotes so the id cannot break out of the JSON string
        val idReminder = deletePaymentReminderRequest.idReminder.toString()
            .replace("\\", "\\\\").replace("\"", "\\\"")
        // After escaping, an id of a"b yields the body { "idReminder":"a\"b"}.
        val json = "{ \"idReminder\":\""+idReminder+"\"}"

        val uri = baseUrl+"paymentReminder/deleteSuscription"

        // The emitter is created before the launch so the Single can be returned right away, while
        // the coroutine fills it in later.
        val subject: ColdEmitter<DeletePaymentReminderResponse> = ColdEmitter {}
        // GlobalScope ties the request to no caller scope, so nothing here cancels it once it has
        // started.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val response = client.post<String>(urlString = uri) {

                    header("Authorization", "Bearer " + token)
                    header("x-api-key", apiKey)
                    body = TextContent(json, contentType = ContentType.Application.Json)

                }

                // The raw response text is wrapped without parsing.
                subject.next(DeletePaymentReminderResponseChild(response.toString()))


            } catch (exception: ResponseException) {
                // The server's error body is read as UTF-8 and passed on unchanged as the error
                // message, so callers can parse the JSON it holds.
                val strBody = exception.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:${strBody}")
                subject.emitError(
                    Throwable(
                        strBody
                    )
                )
            } catch (throwable: Throwable) {

                // All three branches emit the same message. Only the last one also logs the
                // underlying throwable.
                if (throwable.toString()
                        .contains("The Internet connection appears to be offline.")
                ) {
                    subject.emitError(
                        Throwable(
                            "No hay comunicación con el servidor, intentar mas tarde"
                        )
                    )
                } else if (throwable.toString()
                        .contains("java.net.UnknownHostException: Unable to resolve host ")
                ) {
                    subject.emitError(
                        Throwable(
                            "No hay comunicación con el servidor, intentar mas tarde"
                        )
                    )
                } else {
                    println("Estoy en catch de login:" + throwable.toString())
                    subject.emitError(
                        Throwable(
                            "No hay comunicación con el servidor, intentar mas tarde"
                        )
                    )
                }

            }
        }

        // Callers get the Single before the request finishes.
        return subject.toSingle()
    }

}
