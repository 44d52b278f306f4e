/*
 * Sends a save-terms request for a person to the configured service over HTTP and reports the
 * outcome as a Single. Input is checked first, and a bad request returns an already-failed Single
 * without touching the network. A valid request is turned into a hand-built JSON body and posted
 * from a background coroutine. That coroutine feeds its result or error into an emitter whose
 * Single is handed back before the call finishes.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveTermsZaldedexService
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexResponse
import com.bradelor.microapps.corefunctionality.model.SaveTermsZaldedexResponseChild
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

class KeyDokSaveTermsZaldedexService (val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration): SaveTermsZaldedexService {

    private val urlConfiguration : UrlConfiguration

    init {
        // Property initializers and init run in declaration order, so this must stay above baseUrl
        // and apiKey, which read urlConfiguration.
        urlConfiguration= urlCoreConfiguration.claroIdUrl
    }

    private val baseUrl:String = urlConfiguration.baseUrl
    internal val apiKey:String = urlConfiguration.apiKey

    override fun saveTermsZaldedex(saveTermsZaldedex: SaveTermsZaldedexRequest, token: String): Single<SaveTermsZaldedexResponse> {
        // A null or empty personLid or checkTime fails right away with a fixed JSON error message,
        // and no request is made.
        if((saveTermsZaldedex.personLid.isNullOrEmpty())|| (saveTermsZaldedex.checkTime.isNullOrEmpty()) ){
            return Single(Throwable ("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }else if (!isJsonScalar(saveTermsZaldedex.checkTime.toString())) {
            return Single(Throwable ("{\"responseCode\":-1,\"responseMessage\":\"El campo checkTime no tiene un formato valido\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }else {

            // No slash is inserted here, so baseUrl must end with one to keep the path segment
            // separate.
            val url = "${baseUrl}" + "saveTermsZaldedex"

            // personLid is escaped so it cannot break out of its JSON string
            val personLid = saveTermsZaldedex.personLid.toString().replace("\\", "\\\\").replace("\"", "\\\"")
            // For personLid a"b and checkTime 5, this gives { "personLid":"a\"b","checkTime":5},
            // with checkTime left unquoted.
            val requestBody: String = "{ \"personLid\":\"" +  personLid + "\"," +
                "\"checkTime\":" +  saveTermsZaldedex.checkTime + "}"

            // The emitter is created before the coroutine starts, so the Single returned below
            // already exists when the result arrives.
            val keyDokObsSingle = ColdEmitter<SaveTermsZaldedexResponse> {}

            // GlobalScope ties the request to no caller lifecycle, and saveTermsZaldedex returns
            // before the post completes.
            GlobalScope.launch(applicationDispatcher) {
                try {
                    // Asking for String yields the raw body text, and a non-success status
                    // surfaces as ResponseException.
                    val response = client.post<String> {
                        url(url)
                        header("Authorization", "Bearer $token")
                        header("x-api-key",apiKey)
                        body = TextContent(requestBody, ContentType.Application.Json)
                    }

                    val saveTermsZaldedexResponse = SaveTermsZaldedexResponseChild(response)
                    keyDokObsSingle.next(saveTermsZaldedexResponse)
                }catch (ex: ResponseException){
                    // The error body is read as UTF-8 and becomes the Throwable message, so
                    // subscribers get the server's own error text.
                    val rs = ex.response
                    val errorGettingObservation = rs.readText(Charset.forName("UTF-8"))
                    val badResponse = "BadResponse:$errorGettingObservation"
                    println(badResponse);

                    val excp = Throwable(errorGettingObservation)
                    keyDokObsSingle.emitError(excp)

                } catch (e: Throwable) {

                    // All three branches emit the same message, so the two text checks only decide
                    // whether the exception is logged below.
                    val aaa = e.toString()
                    if(aaa.contains("The Internet connection appears to be offline.")){
                        // el emitter mas simple de comunicar un error a la vista
                        // the simplest emitter to comunicate an error to the view
                        val excp = Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        keyDokObsSingle.emitError(excp)
                        return@launch
                    }

                    if(aaa.contains("java.net.UnknownHostException: Unable to resolve host ")){
                        // el emitter mas simple de comunicar un error a la vista
                        // the simplest emitter to comunicate an error to the view
                        val excp = Throwable("No hay comunicación con el servidor, intentar mas tarde")
                        keyDokObsSingle.emitError(excp)
                        return@launch
                    }



                    println("Estoy en catch de login:"+aaa)

                    val excp = Throwable("No hay comunicación con el servidor, intentar mas tarde")
                    keyDokObsSingle.emitError(excp)


                }

            }

            // The caller gets this Single at once, and the value or error is delivered later by
            // the coroutine.
            return keyDokObsSingle.toSingle()
        }
    }

    // checkTime is written as a bare JSON value, so it must be a single number or literal
    private fun isJsonScalar(value: String): Boolean =
        Regex("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?|true|false|null").matches(value.trim())
}
