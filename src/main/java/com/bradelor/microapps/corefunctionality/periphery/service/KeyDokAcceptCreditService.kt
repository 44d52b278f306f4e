/*
 * Sends a credit acceptance to a remote HTTP endpoint and reports the outcome as a Single. The
 * request is turned into a JSON string by hand and posted from a coroutine with bearer-token and
 * API-key headers. The response text, or an error message, is pushed into a ColdEmitter that the
 * caller already holds. The base URL and key are read from configuration once, at construction.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AcceptCreditService
import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditRequest
import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditResponse
import com.bradelor.microapps.corefunctionality.model.AcceptCreditResponseChild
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
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokAcceptCreditService(val client: HttpClient,
                                val urlCoreConfiguration: UrlCoreConfiguration
): AcceptCreditService
{
    // These three values are read once when the service is built, so later changes to the
    // configuration object are not seen by this instance.
    private val urlConfiguration: UrlConfiguration = urlCoreConfiguration.claroIdCreditosUrl
    private val baseUrl:String = urlConfiguration.baseUrl
    private val apiKey:String = urlConfiguration.apiKey

    // Escapes a value for use inside a quoted JSON string.
    private fun jsonEscape(value: Any?): String
    {
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled; for example, a"b\c becomes a\"b\\c.
        return "$value".replace("\\", "\\\\").replace("\"", "\\\"")
    }

    override fun aceptCredit(acceptCreditRequest: AcceptCreditRequest,
                             token: String): Single<AcceptCreditResponse>
    {
        // The path is appended with no separator, so baseUrl must end with "/" for the URL to be
        // well formed.
        var uri:String = baseUrl + "CreditRegistrer/acceptCredit"
        // Numeric and boolean fields are inserted bare, and text fields are escaped and quoted. A
        // null text field therefore goes out as the quoted string "null".
        val json = "{\"codigoAsesor1\": ${acceptCreditRequest.codigoAsesor1},"+
                "\"codigoEjecutivo\": ${acceptCreditRequest.codigoEjecutivo},"+
                "\"cuentaCargo\": \"${jsonEscape(acceptCreditRequest.cuentaCargo)}\","+
                "\"cuentaCheques\": \"${jsonEscape(acceptCreditRequest.cuentaCheques)}\","+
                "\"cveCliente\": ${acceptCreditRequest.cveCliente},"+
                "\"cveLineaIndividual\": ${acceptCreditRequest.cveLineaIndividual},"+
                "\"domiciliado\": ${acceptCreditRequest.domiciliado},"+
                "\"fechaInicioCredito\": \"${jsonEscape(acceptCreditRequest.fechaInicioCredito)}\","+
                "\"folioTys\": \"${jsonEscape(acceptCreditRequest.folioTys)}\","+
                "\"id\": ${acceptCreditRequest.id},"+
                "\"montoCredito\": ${acceptCreditRequest.montoCredito},"+
                "\"origen\": \"${jsonEscape(acceptCreditRequest.origen)}\","+
                "\"referenciaExterna\": \"${jsonEscape(acceptCreditRequest.referenciaExterna)}\"}"

        // The emitter's setup block is empty; all results reach it through next or emitError from
        // the coroutine below.
        val publishSubject:ColdEmitter<AcceptCreditResponse> = ColdEmitter {}

        GlobalScope.launch(applicationDispatcher) {

            try
            {
                // Asking post for a String makes the client return the raw response body as text.
                var acceptCreditResponse:String = client.post()
                {
                    url(uri)
                    header(HttpHeaders.Authorization , "Bearer $token" )
                    header("x-api-key" , apiKey )
                    body = TextContent(json, contentType = ContentType.Application.Json)
                }

                // The body text is passed through unparsed, so interpreting it is left to
                // AcceptCreditResponseChild.
                publishSubject.next(AcceptCreditResponseChild(acceptCreditResponse.toString()))
            }
            catch (e: ResponseException)
            {
                // On an HTTP error status, the server's error body, decoded as UTF-8, becomes the
                // error message seen by the subscriber.
                val charset:Charset = Charset.forName("UTF-8")
                val value:String = e.response.readText(charset)

                publishSubject.emitError(Throwable(value))
            }
            catch (e: Throwable)
            {
                // All three branches emit the same Spanish message, so the caller cannot tell
                // being offline, an unknown host or any other failure apart.
                if(e.toString().contains("The Internet connection appears to be offline.") )
                {
                    publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
                else if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host "))
                {
                    publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
                else
                {
                    publishSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                }
            }
        }

        // The subject is returned before the request finishes; the launched coroutine later emits
        // one value or one error into it, which it keeps, so the Single sees that result even if it
        // is subscribed after the response arrives.
        return publishSubject.toSingle()

    }
}
