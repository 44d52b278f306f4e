/*
 * Sends a payment reminder's alias, claroId, idReminder and serviceId to a remote HTTP endpoint
 * and returns the outcome as a Single. The endpoint's base URL and API key are read from
 * configuration when the instance is built. Each call first validates the request, then builds the
 * JSON body by hand, then posts it from a coroutine launched in GlobalScope. The Single is
 * returned before the request finishes and later receives either a response built from the body or
 * an error.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdatePaymentReminderServices
import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderResponse
import com.bradelor.microapps.corefunctionality.model.UpdatePaymentReminderResponseChild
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
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokUpdatePaymentReminderService(
    val client: HttpClient,
    urlCoreConfiguration: UrlCoreConfiguration
):UpdatePaymentReminderServices {
    /**
     * These values are copied when the instance is built, so later changes to the configuration
     * object are not seen.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdPaymentReminderUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun updatePaymentReminder(
        updatePaymentReminderRequest: UpdatePaymentReminderRequest,
        token: String
    ): Single<UpdatePaymentReminderResponse> {
        // A null or empty claroId or alias returns an error without any network call, and
        // serviceId is not checked here. For example, alias "" fails at once.
        if ((updatePaymentReminderRequest.claroId.isNullOrEmpty())||(updatePaymentReminderRequest.alias.isNullOrEmpty())){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))        }
        else{
            // The string fields go through jsonEscape, so an alias a"b becomes a\"b. idReminder is
            // inserted unquoted and unescaped, as a raw JSON value.
            val json = "{ \"alias\":\"${jsonEscape(updatePaymentReminderRequest.alias)}\","+"\"claroId\":\"${jsonEscape(updatePaymentReminderRequest.claroId)}\""+
                    " , \"idReminder\":${updatePaymentReminderRequest.idReminder}"+                    " , \"serviceId\":\"${jsonEscape(updatePaymentReminderRequest.serviceId)}\"}"
            // The path is appended with no separator, so baseUrl needs a trailing slash to form
            // .../paymentReminder/saveAlias.
            val urlLoginAPI = baseUrl+"paymentReminder/saveAlias"
            val subject = ColdEmitter<UpdatePaymentReminderResponse> {}
            // The post runs asynchronously, and the subject is returned at the end of the method
            // before any emission happens.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val result = client.post<String> {
                        url(urlLoginAPI)
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(json, ContentType.Application.Json)
                    }
                    // The raw response text is passed unparsed to
                    // UpdatePaymentReminderResponseChild.
                    subject.next(UpdatePaymentReminderResponseChild(result.toString()))
                } catch (e: ResponseException) {
                    // Non-success HTTP statuses raised by the client land here, and the server's
                    // error body becomes the error message.
                    val errorBody = e.response.readText(Charset.forName("UTF-8"))
                    println("BadResponse:$errorBody")
                    subject.emitError(Throwable(errorBody))
                } catch (e: Throwable) {
                    // Connectivity failures (iOS offline / unresolved host) map to the same message
                    if (e.toString().contains("The Internet connection appears to be offline.")) {
                        // Every branch of this catch emits the same message. Only the last branch
                        // also logs the exception.
                        subject.emitError(Throwable("No hay comunicaci\u00f3n con el servidor, intentar mas tarde"))
                    } else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                        subject.emitError(Throwable("No hay comunicaci\u00f3n con el servidor, intentar mas tarde"))
                    } else {
                        println("Estoy en catch de login:$e")
                        subject.emitError(Throwable("No hay comunicaci\u00f3n con el servidor, intentar mas tarde"))
                    }
                }
            }
            return subject.toSingle()
        }
    }

    // Escapes a value for use inside a JSON string literal
    private fun jsonEscape(value: Any?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
}
