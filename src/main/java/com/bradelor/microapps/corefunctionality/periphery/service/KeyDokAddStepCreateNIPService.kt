/*
 * Posts a phone number (msisdn) as JSON to the addStepCreateNIP endpoint with a bearer token and
 * reports the outcome as a Single. The method builds the body and path, starts a coroutine that
 * sends the request, and returns right away, before any response arrives. A success yields the raw
 * response text wrapped in AddStepCreateNIPResponseChild. A failure yields an error.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddStepCreateNIPService
import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPResponse
import com.bradelor.microapps.corefunctionality.model.AddStepCreateNIPResponseChild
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

class KeyDokAddStepCreateNIPService(val client: HttpClient) :
    AddStepCreateNIPService {
    private val baseUrl: String = "TBD"

    override fun addStepCreateNIP(
        addStepCreateNIPData: AddStepCreateNIPRequest,
        token: String
    ): Single<AddStepCreateNIPResponse> {
        // Escape the value so it cannot break out of the JSON string
        val msisdn = "${addStepCreateNIPData.msisdn}".replace("\\", "\\\\").replace("\"", "\\\"")
        // For example, an msisdn of 55"1 becomes {"msisdn":"55\"1"}.
        val points: String ="{\"msisdn\":\"$msisdn\"}"

        val path = "$baseUrl/changePhoneNumber/addStepCreateNIP"

        // Created with an empty body: the coroutine below pushes the result or error into it later
        // through next or emitError.
        val pointss = ColdEmitter<AddStepCreateNIPResponse> {}
        // GlobalScope ties the request to no caller lifecycle, so it keeps running even if the
        // returned Single is no longer wanted.
        GlobalScope.launch(applicationDispatcher) {
            try {
                val response: String = client.post(){
                    url("$path")
                    header("Authorization", "Bearer $token")
                    body = TextContent(
                        text = points,
                        contentType = ContentType.Application.Json
                    )
                    header("x-api-key", "TBD")

                }
                // The response text is not parsed here; it is passed on unchanged.
                pointss.next(AddStepCreateNIPResponseChild(response.toString()  ))

            } catch (e: ResponseException) {
                // Server answered with an error status: pass its body on as the error message
                pointss.emitError(  Throwable("${e.response.readText(Charset.forName("UTF-8"))}") )
            }
            catch (e: Throwable) {
                // Matches on the exception's text; return@launch stops after one emission, so only
                // one error is sent.
                if (e.toString().contains("The Internet connection appears to be offline.")) { pointss.emitError(  Throwable("No hay comunicación con el servidor, intentar mas tarde") ); return@launch }
                if (e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")) {pointss.emitError(  Throwable("No hay comunicación con el servidor, intentar mas tarde") ); return@launch }

                // Every other failure gets the same message.
                pointss.emitError(  Throwable("No hay comunicación con el servidor, intentar mas tarde") )
            }
        }
        return pointss.toSingle()
    }

}
