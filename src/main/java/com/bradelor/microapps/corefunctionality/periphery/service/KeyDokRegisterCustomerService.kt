/*
 * Sends a customer registration to a remote HTTP endpoint and hands the outcome back as a Single.
 * registerCustomer first rejects requests missing any of ten required fields. It then builds the
 * JSON body by hand and posts it on a coroutine with bearer-token and client id/secret headers.
 * The response text, or an error message, is pushed into a ColdEmitter that the caller receives as
 * a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.RegisterCustomerService
import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerResponse
import com.bradelor.microapps.corefunctionality.model.RegisterCustomerResponseChild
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

/**
 * The HTTP client and URL configuration are injected, and baseUrl is read from the configuration
 * once, when the instance is built.
 */
class KeyDokRegisterCustomerService(val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration): RegisterCustomerService {

    // The ClaroID group, as the flow's other calls (saveOnbording, saveTerms); the path below starts with a slash.
    private val baseUrl = urlCoreConfiguration.claroIdUrl.baseUrl.trimEnd('/')

    /**
     * Returns at once. Invalid input yields an already-failed Single, while the network result
     * arrives later through the Single built from the emitter.
     */
    override fun registerCustomer(registerCustomerData: RegisterCustomerRequest, token: String) : Single<RegisterCustomerResponse>{

        // isNullOrEmpty treats null and "" alike, so a value of only spaces still passes. Optional
        // fields such as secondName or emailId are not checked here.
        if (registerCustomerData.msisdn.isNullOrEmpty() ||
            registerCustomerData.receptionMSISDN.isNullOrEmpty() ||
            registerCustomerData.name.isNullOrEmpty() ||
            registerCustomerData.postalCode.isNullOrEmpty() ||
            registerCustomerData.firstLastName.isNullOrEmpty() ||
            registerCustomerData.addressStreet.isNullOrEmpty() ||
            registerCustomerData.addressState.isNullOrEmpty() ||
            registerCustomerData.dateOfBirth.isNullOrEmpty() ||
            registerCustomerData.clientId.isNullOrEmpty() ||
            registerCustomerData.clientSecret.isNullOrEmpty()
        ){
            // No request is sent on this path. The Throwable's message is a JSON text with
            // responseCode -1, not a plain sentence.
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }

        // Joined to the trimmed baseUrl, so a base ending in "/api/" gives
        // ".../api/app/registerCustomer" with a single slash.
        val networkCall="/app/registerCustomer"

        // Each value goes through jsonEscape before being placed between quotes, so every field,
        // latitude and longitude included, is sent as a JSON string. Both receptionMSISDN and
        // msisdnReception are sent.
        val jsonRegisterCustomerValuesPaymentRegex = "{ \"systemDate\":\"${jsonEscape(registerCustomerData.systemDate)}\",\"bankId\":\"${jsonEscape(registerCustomerData.bankId)}\" , \"originatorTransactionId\":\"${jsonEscape(registerCustomerData.originatorTransactionId)}\" , \"accessMethod\":\"${jsonEscape(registerCustomerData.accessMethod)}\" , \"name\":\"${jsonEscape(registerCustomerData.name)}\" , \"secondName\":\"${jsonEscape(registerCustomerData.secondName)}\" , \"firstLastName\":\"${jsonEscape(registerCustomerData.firstLastName)}\" , \"secondLastName\":\"${jsonEscape(registerCustomerData.secondLastName)}\" , \"addressStreet\":\"${jsonEscape(registerCustomerData.addressStreet)}\" , \"addressBuildingInternal\":\"${jsonEscape(registerCustomerData.addressBuildingInternal)}\" , \"addressBuildingExternal\":\"${jsonEscape(registerCustomerData.addressBuildingExternal)}\" , \"addressAppartment\":\"${jsonEscape(registerCustomerData.addressAppartment)}\" , \"addressNeighbourhood\":\"${jsonEscape(registerCustomerData.addressNeighbourhood)}\" , \"addressLocation\":\"${jsonEscape(registerCustomerData.addressLocation)}\" , \"addressState\":\"${jsonEscape(registerCustomerData.addressState)}\" , \"postalCode\":\"${jsonEscape(registerCustomerData.postalCode)}\" , \"dateOfBirth\":\"${jsonEscape(registerCustomerData.dateOfBirth)}\" , \"birthState\":\"${jsonEscape(registerCustomerData.birthState)}\" , \"msisdn\":\"${jsonEscape(registerCustomerData.msisdn)}\" , \"emailId\":\"${jsonEscape(registerCustomerData.emailId)}\" , \"gender\":\"${jsonEscape(registerCustomerData.gender)}\" , \"rfc\":\"${jsonEscape(registerCustomerData.rfc)}\" , \"curp\":\"${jsonEscape(registerCustomerData.curp)}\" , \"idType\":\"${jsonEscape(registerCustomerData.idType)}\" , \"idNumber\":\"${jsonEscape(registerCustomerData.idNumber)}\" , \"receptionMSISDN\":\"${jsonEscape(registerCustomerData.receptionMSISDN)}\" , \"msisdnReception\":\"${jsonEscape(registerCustomerData.msisdnReception)}\" , \"carrier\":\"${jsonEscape(registerCustomerData.carrier)}\" , \"latitude\":\"${jsonEscape(registerCustomerData.latitude)}\" , \"longitude\":\"${jsonEscape(registerCustomerData.longitude)}\" , \"storeReference\":\"${jsonEscape(registerCustomerData.storeReference)}\"}"

        // Created before the coroutine starts so the coroutine can push into it, and the same
        // emitter is turned into the returned Single below.
        val subject: ColdEmitter<RegisterCustomerResponse> = ColdEmitter<RegisterCustomerResponse> {}
        // Runs on getApplicationDispatcher() in GlobalScope, so the request is not tied to any
        // caller's scope or cancellation.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                // Asking post for a String gives the raw response body. A status the client
                // rejects surfaces as ResponseException rather than returning here.
                val response: String = client.post{
                    url(baseUrl + networkCall)
                    header("Authorization", "Bearer ${token}")
                    // toString is applied to values already checked non-empty above.
                    header("X-IBM-Client-Id", registerCustomerData.clientId.toString())
                    header("X-IBM-Client-Secret", registerCustomerData.clientSecret.toString())
                    body = TextContent(jsonRegisterCustomerValuesPaymentRegex, ContentType.Application.Json)
                }

                // The raw body text is passed to RegisterCustomerResponseChild unchanged.
                subject.next(RegisterCustomerResponseChild(response))

            }catch (exception: ResponseException) {
                // The error body is read as UTF-8 and becomes the error message as is, so callers
                // see the server's own error text.
                val responseText = exception.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:$responseText")
                subject.emitError(Throwable(responseText))
            }catch (exception: Throwable){
                // Any other failure is matched by substrings of its text. All three branches emit
                // the same message, and only the last one logs the exception.
                if ("$exception".contains("The Internet connection appears to be offline.")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }else if ("$exception".contains("java.net.UnknownHostException: Unable to resolve host ")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }else {
                    println("Estoy en catch de login:" + exception.toString())
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }

        // The caller subscribes to this Single to get the value or error pushed by the coroutine.
        return subject.toSingle()
    }

}
