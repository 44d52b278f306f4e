/*
 * Fetches the group-operations catalog over HTTP with ktor and hands the raw response text to
 * callers through a Single. getOperations builds the URL from the configured base URL, launches a
 * coroutine that sends a GET with the x-api-key header, and returns the emitter's Single at once.
 * On success the text is wrapped in GetOperationsResponseChild and passed to next; on failure an
 * error is emitted instead.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.OperationsService
import com.bradelor.microapps.corefunctionality.core.domain.GetOperationsResponse
import com.bradelor.microapps.corefunctionality.model.GetOperationsResponseChild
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

class KeyDokGetOperationsService(
    val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration
) : OperationsService {
    private val urlConfiguration = urlCoreConfiguration.claroIdCercaDeMiUrl
    private val baseUrl = urlConfiguration.baseUrl
    internal val apiKey = urlConfiguration.apiKey
    override fun getOperations(): Single<GetOperationsResponse> {
        // baseUrl is joined without a separator, so it must end with a slash, e.g. "base/" yields
        // "base/associate/catalogs/groupOperations".
        val urlString = "${baseUrl}associate/catalogs/groupOperations"
        val response: ColdEmitter<GetOperationsResponse> = ColdEmitter {}

        // launch returns immediately, so the return below runs before the request finishes and
        // results reach the caller later through the emitter.
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                //Do request using the ktor client
                val results: String = client.get {
                    url(urlString)
                    header("x-api-key", apiKey)

                }

                response.next(
                    GetOperationsResponseChild(
                        results
                    )
                )

            } catch (e: ResponseException) {
                // ResponseException holds the failed response; its body, decoded as UTF-8, becomes
                // the error message so callers see the server's own error text.
                val errorBody = e.response.readText(Charset.forName("UTF-8"))
                println("BadResponse:" + errorBody)
                response.emitError(
                    Throwable(
                        errorBody
                    )
                )
            } catch (e2: Throwable) {
                println("Estoy en catch de getOperations:" + e2)
                // Any other failure is reported with this fixed JSON text rather than the
                // exception's message.
                response.emitError(
                    Throwable(
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}".toString()
                    )
                )
            }

        }
        return response.toSingle()
    }
}
