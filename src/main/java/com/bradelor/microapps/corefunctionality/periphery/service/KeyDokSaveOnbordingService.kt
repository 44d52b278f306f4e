/*
 * Sends an onboarding record to a remote endpoint as JSON and reports the outcome through a
 * Single. saveOnbording first checks that eight required text fields are non-null and non-empty,
 * and if any check fails it returns an already-failed Single without any network call. Otherwise
 * it builds the JSON body by hand, passing string fields through escapeJson, and posts it with a
 * bearer token and an API key from a coroutine launched in GlobalScope. The returned Single is
 * backed by a ColdEmitter that this coroutine later completes with either the wrapped response
 * text or an error.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveOnbordingService
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingResponse
import com.bradelor.microapps.corefunctionality.model.SaveOnbordingResponseChild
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

class KeyDokSaveOnbordingService(val client: HttpClient,
                                 val urlCoreConfiguration: UrlCoreConfiguration
) : SaveOnbordingService {
    /**
     * The base URL and API key are read once, at construction, and every request made by this
     * instance reuses them.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl




    private val apiKey = urlConfiguration.apiKey

    // Escapes a value so it can be placed inside a JSON string literal
    private fun escapeJson(value: Any?): String {
        val builder = StringBuilder()
        // A null value becomes the text null here, so an optional field left null is sent as the
        // quoted string "null".
        for (ch in value.toString()) {
            when {
                ch == '"' -> builder.append("\\\"")
                ch == '\\' -> builder.append("\\\\")
                ch < ' ' -> builder.append("\\u" + ch.toInt().toString(16).padStart(4, '0'))
                else -> builder.append(ch)
            }
        }
        return builder.toString()
    }

    override fun saveOnbording(request: SaveOnbordingRequest, token:String) : Single<SaveOnbordingResponse> {
        //validate the request params

        if (request.msisdn != null && !request.msisdn!!.isEmpty() &&
            request.provider != null && !request.provider!!.isEmpty() &&
            request.name != null && !request.name!!.isEmpty() &&
            request.lastName != null && !request.lastName!!.isEmpty() &&
            request.birthDate != null && !request.birthDate!!.isEmpty() &&
            request.birthStateTxt != null && !request.birthStateTxt!!.isEmpty() &&
            request.gender != null && !request.gender!!.isEmpty() &&
            request.curp != null && !request.curp!!.isEmpty()) {


            // The base URL is joined with no separator, so it must end with a slash; a base of x/
            // gives x/biometrics/saveOnbording.
            val urlString = "$baseUrl" + "biometrics/saveOnbording"
            // String fields are quoted and escaped, while neighborhoodId, stateId, cityId and
            // isReliable are inserted unquoted through their toString. They therefore appear as
            // bare JSON numbers or booleans. Optional fields such as secondLastName and zipCode
            // are not validated above and are sent as they are.
            val paramsRaw="{ " +
               "\"msisdn\":\""+ escapeJson(request.msisdn)+ "\", " +
                    "\"provider\":\""+ escapeJson(request.provider)+ "\"," +
                    "\"name\":\""+ escapeJson(request.name)+ "\" , " +
                    "\"lastName\":\""+ escapeJson(request.lastName)+ "\" , " +
                    "\"secondLastName\":\""+ escapeJson(request.secondLastName)+ "\" , " +
                    "\"birthDate\":\""+ escapeJson(request.birthDate)+ "\" , " +
                    "\"birthStateTxt\":\""+ escapeJson(request.birthStateTxt)+ "\" , " +
                    "\"gender\":\""+ escapeJson(request.gender)+ "\" , " +
                    "\"curp\":\""+ escapeJson(request.curp)+ "\" , " +
                    "\"municipality\":\""+ escapeJson(request.municipality)+ "\" , " +
                    "\"street\":\""+ escapeJson(request.street)+ "\" , " +
                    "\"externalNumber\":\""+ escapeJson(request.externalNumber)+ "\" , " +
                    "\"internalNumber\":\""+ escapeJson(request.internalNumber)+ "\" , " +
                    "\"zipCode\":\""+ escapeJson(request.zipCode)+ "\" , " +
                    "\"neighborhoodId\":"+ request.neighborhoodId+ ", " +
                    "\"neighborhoodText\":\""+ escapeJson(request.neighborhoodText)+ "\" , " +
                    "\"stateTxt\":\""+ escapeJson(request.stateTxt)+ "\" , " +
                    "\"stateId\":"+ request.stateId+ ", " +
                    "\"cityTxt\":\""+ escapeJson(request.cityTxt)+ "\" , " +
                    "\"cityId\":"+ request.cityId+ ", " +
                    "\"transactionId\":\""+ escapeJson(request.transactionId)+ "\" , " +
                    "\"isReliable\":"+ request.isReliable+ ", " +
                    "\"country\":\""+ escapeJson(request.country)+ "\" , " +
                    "\"interviewId\":\""+ escapeJson(request.interviewId)+ "\"" +
                "}"




            // The emitter is created before the coroutine starts, so the Single returned at the
            // end is the same one the coroutine later completes.
            val publishSubject = ColdEmitter<SaveOnbordingResponse> {}//emit value
            // launch returns immediately, which means saveOnbording returns before the HTTP call
            // has finished.
            GlobalScope.launch ( applicationDispatcher ) {
                try {

                    // post<String> reads the whole response body as text; the JSON is not parsed
                    // here.
                    val responseReceived = client.post<String> {
                        //establishing url
                        url(urlString)
                        //adding headers
                        header("Authorization", "Bearer " + token)
                        header("x-api-key", apiKey)
                        //establishing params


                        body = TextContent(paramsRaw.toString(),
                            contentType = ContentType.Application.Json)



                    }
                    // The raw body text is wrapped unchanged, so any parsing happens inside
                    // SaveOnbordingResponseChild or in the caller.
                    val responseSend = SaveOnbordingResponseChild(responseReceived.toString())
                    publishSubject.next(responseSend)
                } catch (e: ResponseException) {
                    // ResponseException carries the HTTP response that was not a success, so its
                    // body can still be read.
                    val response = e.response

                    // The server's error body, decoded as UTF-8, becomes the error message, so
                    // callers receive the server payload rather than a local message.
                    val responseData = response.readText(Charset.forName("UTF-8"))

                    println("BadResponse:"+responseData)
                    publishSubject.emitError(Throwable(responseData))
                }catch(e:Throwable){
                    // Every other failure emits the same fixed Spanish message; the three branches
                    // differ only in that the last one also prints the exception.
                    if(e.toString().contains("The Internet connection appears to be offline.")){
                        publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    }else{
                        if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")){
                            publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }else{
                            println("Estoy en catch de login:"+e.toString())
                            publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }

                    }
                }
            }

            return publishSubject.toSingle()
        }else{
            // When validation fails, the method returns a Single that already holds an error. Its
            // message is a JSON object with responseCode -1 and empty timeStamp, externalId and
            // transId.
            return Single(
                Throwable(
                    "{" +
                            "\"responseCode\":-1," +
                            "\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\"," +
                            "\"responseSubject\":\"Error\"," +
                            "\"timeStamp\":\"\"," +
                            "\"externalId\":\"\"," +
                            "\"transId\":\"\"," +
                            "\"messageType\":0," +
                            "\"requestBodyErrors\":[]," +
                            "\"pendingAmount\":null" +
                            "}"
                )
            )}



    }
}
