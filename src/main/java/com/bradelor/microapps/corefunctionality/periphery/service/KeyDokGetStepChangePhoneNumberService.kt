/*
 * Makes an authenticated GET to the control/changePhoneNumber endpoint for a person and process,
 * and exposes the outcome as a Single. Base URL and API key are read from the core URL
 * configuration once, at construction. Each call checks its inputs, then starts a coroutine that
 * feeds either a wrapped response body or an error into a cold emitter. That emitter is converted
 * to the returned Single. Failures are carried as JSON-formatted text in the Throwable message.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetStepChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.model.GetStepChangePhoneNumberResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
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

class KeyDokGetStepChangePhoneNumberService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : GetStepChangePhoneNumberService {

    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun getStepChangePhoneNumber(
        getStepChangePhoneNumberData: GetStepChangePhoneNumberRequest,
        token: String
    ): Single<GetStepChangePhoneNumberResponse> {
        // If either field is null or empty, the call fails at once with a JSON error message and
        // makes no network request.
        return if (getStepChangePhoneNumberData.personLid.isNullOrEmpty() || getStepChangePhoneNumberData.idProcess.isNullOrEmpty()) {
            Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        } else {
            // The path is appended directly to baseUrl, so the configured base must end with '/'.
            var uri = baseUrl + "control/changePhoneNumber?personLid=" + getStepChangePhoneNumberData.personLid

            uri += "&idProcess=" + getStepChangePhoneNumberData.idProcess

            // The emitter starts with no values; the coroutine below pushes exactly one value or
            // error into it later.
            val subject: ColdEmitter<GetStepChangePhoneNumberResponse> = ColdEmitter {}

            // GlobalScope means the request is not bound to the caller's scope.
            GlobalScope.launch(applicationDispatcher) {

                try {
                    val jsonResponse = client.get<String>(uri) {
                        header("Authorization", "Bearer $token")
                        header("x-api-key", apiKey)
                    }

                    // Only the raw body text is passed on; building the response from it is left
                    // to GetStepChangePhoneNumberResponseChild.
                    subject.next(GetStepChangePhoneNumberResponseChild(jsonResponse.toString()))
                } catch (badResponse: ResponseException) {
                    // The server's error body is passed through as the error message, so callers
                    // receive the upstream payload.
                    val errorText = badResponse.response.readText(Charset.forName("UTF-8"))
                    println("BadResponse:$errorText")
                    subject.emitError(Throwable(errorText))
                } catch (t: Throwable) {
                    println("Estoy en catch de getStepChangePhoneNumber:" + t.toString())
                    subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
                }

            }

            // This returns right away, before the request has finished.
            subject.toSingle()
        }
    }

}
