/*
 * Verifies a phone number change by sending a GET request with an API key header and the msisdn as
 * a query parameter. The call returns a Single from a ColdEmitter right away. A coroutine launched
 * on GlobalScope later pushes either the wrapped response text or an error message into that
 * emitter. The base URL and key are read from the claroIdUrl settings when the service is built.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.VerifyChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.model.VerifyChangePhoneNumberResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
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

class KeyDokVerifyChangePhoneNumberService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration

): VerifyChangePhoneNumberService {

    /**
     * The URL and key are captured once at construction, so a later change to the configuration is
     * not seen by this instance.
     */
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdUrl

    /**
     * The path is appended directly, so this value must end with a separator; "X/" gives
     * "X/verifyChangePhoneNumber?msisdn=5512345678".
     */
    private val baseUrl: String= urlConfiguration.baseUrl

    private val apiKey: String= urlConfiguration.apiKey

    override fun verifyChangePhoneNumber(verifyChangePhoneNumberData: VerifyChangePhoneNumberRequest): Single<VerifyChangePhoneNumberResponse> {
        // create Uri
        val uri = baseUrl+"verifyChangePhoneNumber"+(
                "?msisdn=${verifyChangePhoneNumberData.msisdn}"
                )
        // create response
        var response : String
        // create Subject
        val subject = ColdEmitter<VerifyChangePhoneNumberResponse> {}
        // make all de operations in lambda
        GlobalScope.launch(applicationDispatcher) {
            val httpClient = client
            try {
                // The String type of response makes the client return the body as text.
                response = httpClient.get(){
                    header("x-api-key", apiKey)
                    url(uri)
                }
                // This collapses pretty-printed JSON before wrapping it: "{\n \"a\":1\n}" becomes
                // "{\"a\":1}". Only one space after each newline is removed.
                subject.next(VerifyChangePhoneNumberResponseChild(
                    response
                        .replace("\n ", "")
                        .replace("\n}", "}")))
            } catch (e: ResponseException) {
                // The server body is only logged; subscribers get the fixed JSON-shaped message
                // below.
                println("BadResponse:${e.response.readText(Charset.forName("UTF-8"))}")
                subject.emitError(Throwable(
                    "{"+
                            "\"status\": \"ERROR\","+
                            "\"data\": [],"+
                            "\"message\": \"Error al comunicar con el servidor remoto\""+
                            "}"
                ))
            }catch (e: Throwable) {
                println("Estoy en catch de externalValidation:${e}")
                // All three branches emit the same message; only the last prints an extra log
                // line.
                if (e.toString().contains("The Internet connection appears to be offline.")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }else if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }else {
                    println("Estoy en catch de login:${e.toString()}")
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }
        return subject.toSingle()
    }
}
