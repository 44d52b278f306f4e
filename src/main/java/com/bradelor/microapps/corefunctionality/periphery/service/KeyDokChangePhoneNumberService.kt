/*
 * Sends a user's phone-number change to a configured remote endpoint as a JSON POST and reports
 * the outcome as a Single. The base URL and API key are read once, when the object is built.
 * changePhoneNumber checks the request fields, builds the JSON body by hand and starts the call in
 * GlobalScope on applicationDispatcher. The result or an error is pushed into a ColdEmitter, which
 * is returned as a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.ChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.model.ChangePhoneNumberResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokChangePhoneNumberService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration,
) : ChangePhoneNumberService {

    /**
     * Read once at construction, so later changes to urlCoreConfiguration are not seen by this
     * instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl

    private val baseUrl = urlConfiguration.baseUrl

    private val apiKey = urlConfiguration.apiKey

    override fun changePhoneNumber(
        changePhoneNumberData: ChangePhoneNumberRequest,
        token: String
    ): Single<ChangePhoneNumberResponse> {
        // All four fields must be non-null and non-empty; if, say, phoneNumberNew is "", the else
        // branch fails at once and no request is made.
        return if (!changePhoneNumberData.userName.isNullOrEmpty() && !changePhoneNumberData.phoneNumber.isNullOrEmpty() && !changePhoneNumberData.phoneNumberNew.isNullOrEmpty() && !changePhoneNumberData.operationTime.isNullOrEmpty()) {
            val url = baseUrl + "changePhoneNumber"
            val data =
                "{\"userName\":\"${escapeJson(changePhoneNumberData.userName)}\",\"phoneNumber\":\"${escapeJson(changePhoneNumberData.phoneNumber)}\",\"phoneNumberNew\":\"${escapeJson(changePhoneNumberData.phoneNumberNew)}\",\"operationTime\":\"${escapeJson(changePhoneNumberData.operationTime)}\"}"
            val subject = ColdEmitter<ChangePhoneNumberResponse> {}
            // The request runs asynchronously, so the method returns the Single before any
            // response arrives.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    val httpResponse = client.request<String> {
                        // The later url(url) and body assignments replace these starting values.
                        url("http", "localhost", path = "/")
                        method = HttpMethod.Post
                        body = EmptyContent
                        url(url)
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(data, ContentType.Application.Json)
                    }
                    // The raw response text is wrapped as the success value.
                    subject.next(ChangePhoneNumberResponseChild(httpResponse.toString()))
                } catch (exception: ResponseException) {
                    // The server's error body is passed on as the error message
                    subject.emitError(Throwable(exception.response.readText(Charset.forName("UTF-8"))))
                } catch (throwable: Throwable) {
                    // Any failure other than an HTTP error response, such as a network error, gets
                    // this fixed message with responseCode -1.
                    subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
                }
            }

            subject.toSingle()
        } else {
            // Validation failures come back as an already-failed Single carrying a JSON-style
            // message.
            Single<ChangePhoneNumberResponse>(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }

    // Keeps quotes and backslashes in field values from breaking out of the JSON string
    private fun escapeJson(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")
}
