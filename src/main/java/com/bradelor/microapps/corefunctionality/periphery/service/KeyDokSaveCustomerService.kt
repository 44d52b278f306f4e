/*
 * Sends a customer-registration request to the ClaroID register endpoint and exposes the outcome
 * as a Single. saveCustomer first rejects a request lacking msisdn, clientId or clientSecret with
 * an immediate error. Otherwise it builds a JSON body by hand and posts it from a coroutine
 * launched on GlobalScope with applicationDispatcher. That coroutine feeds a ColdEmitter with
 * either the response text wrapped in SaveCustomerResponseChild or an error, while the method
 * returns the emitter's Single without waiting for the call.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveCustomerService
import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerResponse
import com.bradelor.microapps.corefunctionality.model.SaveCustomerResponseChild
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

class KeyDokSaveCustomerService (val client: HttpClient,val urlCoreConfiguration: UrlCoreConfiguration): SaveCustomerService{

    // The ClaroID group, as the flow's other calls (saveOnbording, saveTerms); the path below starts with a slash.
    private val baseUrl = urlCoreConfiguration.claroIdUrl.baseUrl.trimEnd('/')

    override fun saveCustomer(saveCustomerData: SaveCustomerRequest, token: String): Single<SaveCustomerResponse> {
        // A null or "" in any of these three fields fails the request. Every other field may be
        // empty and is still sent.
        return if(saveCustomerData.msisdn.isNullOrEmpty() ||
            saveCustomerData.clientId.isNullOrEmpty() ||
            saveCustomerData.clientSecret.isNullOrEmpty()){
            // The error message is itself a JSON body with responseCode -1 and empty ids, so
            // callers can parse it the same way they parse a server error body.
            Single(Throwable("{\"responseCode\":-1," +
                    "\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\"," +
                    "\"responseSubject\":\"Error\"," +
                    "\"timeStamp\":\"\"," +
                    "\"externalId\":\"\"," +
                    "\"transId\":\"\"," +
                    "\"messageType\":0," +
                    "\"requestBodyErrors\":[]," +
                    "\"pendingAmount\":null}"))
        }else {
            val urlString = "$baseUrl/register/saveCustomer"
            // Each string field goes through jsonEscape before being wrapped in quotes.
            // neighborhoodId is interpolated without quotes, so 42 becomes "neighborhoodId":42,
            // and a null becomes the JSON literal null. The uneven spacing between fields is
            // ignored by JSON.
            val json =
                    "{ " +
                    "\"msisdn\":\"" + jsonEscape(saveCustomerData.msisdn) +
                    "\", \"name\":\"" + jsonEscape(saveCustomerData.name) +
                    "\",\"lastName\":\"" + jsonEscape(saveCustomerData.lastName) +
                    "\" , \"secondLastName\":\"" + jsonEscape(saveCustomerData.secondLastName) +
                    "\" , \"email\":\"" + jsonEscape(saveCustomerData.email) +
                    "\" , \"birthDate\":\"" + jsonEscape(saveCustomerData.birthDate) +
                    "\" , \"birthStateId\":\"" + jsonEscape(saveCustomerData.birthStateId) +
                    "\" , \"birthStateTxt\":\"" + jsonEscape(saveCustomerData.birthStateTxt) +
                    "\" , \"gender\":\"" + jsonEscape(saveCustomerData.gender) +
                    "\" , \"idINE\":\"" + jsonEscape(saveCustomerData.idINE) +
                    "\" , \"externalNumber\":\"" + jsonEscape(saveCustomerData.externalNumber) +
                    "\" , \"internalNumber\":\"" + jsonEscape(saveCustomerData.internalNumber) +
                    "\" , \"street\":\"" + jsonEscape(saveCustomerData.street) +
                    "\" , \"neighborhoodId\":" + "${saveCustomerData.neighborhoodId}" +
                    ", \"neighborhoodText\":\"" + jsonEscape(saveCustomerData.neighborhoodText) +
                    "\" , \"cityId\":\"" + jsonEscape(saveCustomerData.cityId) +
                    "\" , \"cityTxt\":\"" + jsonEscape(saveCustomerData.cityTxt) +
                    "\" , \"stateId\":\"" + jsonEscape(saveCustomerData.stateId) +
                    "\" , \"stateTxt\":\"" + jsonEscape(saveCustomerData.stateTxt) +
                    "\" , \"zipCode\":\"" + jsonEscape(saveCustomerData.zipCode) +
                    "\" , \"rfc\":\"" + jsonEscape(saveCustomerData.rfc) +
                    "\" , \"curp\":\"" + jsonEscape(saveCustomerData.curp) +
                    "\"}"

            // The emitter is created before the launch so that the coroutine and the returned
            // Single share it. Its empty lambda adds no setup of its own.
            val singleSubject = ColdEmitter<SaveCustomerResponse> {}
            GlobalScope.launch(applicationDispatcher) {
                try {
                    // The reply is read as a plain String. The bearer token comes from the caller,
                    // while the two X-IBM headers come from the request fields checked above, so
                    // they are never empty here.
                    val response = client.post<String> {
                        url(urlString)
                        header("Authorization", "Bearer ${token}")
                        header("X-IBM-Client-Id", "${saveCustomerData.clientId}")
                        header("X-IBM-Client-Secret", "${saveCustomerData.clientSecret}")
                        body = TextContent(json, ContentType.Application.Json)
                    }
                    // The raw response text is handed over unparsed. Any interpretation of it is
                    // left to SaveCustomerResponseChild.
                    singleSubject.next(
                        SaveCustomerResponseChild(
                            response.toString()
                        )
                    )
                } catch (e: ResponseException) {

                    // This catch must stay ahead of the Throwable catch, or it would never be
                    // reached. The error response is decoded as UTF-8, and its whole body becomes
                    // the Throwable message, so callers receive the server's own error text.
                    val body = e.response.readText(Charset.forName("UTF-8"))

                    println("BadResponse:${body}")

                    singleSubject.emitError(Throwable(body))

                } catch (c: Throwable) {
                    // The offline text and the unresolved-host text are matched as substrings of
                    // toString(). All three branches emit the same "no communication with the
                    // server, try later" message, and only the last branch prints the exception
                    // first.
                    if (c.toString()
                            .contains("The Internet connection appears to be offline.")
                    ) {
                        singleSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    } else if (c.toString()
                            .contains("java.net.UnknownHostException: Unable to resolve host ")
                    ) {
                        singleSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    } else {
                        println("Estoy en catch de login:" + c.toString())
                        singleSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    }
                }
            }
            // This runs right after the launch, so the caller subscribes while the post may still
            // be in flight.
            return singleSubject.toSingle()
        }
    }
}
