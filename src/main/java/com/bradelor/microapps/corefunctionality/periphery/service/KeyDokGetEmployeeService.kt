/*
 * Fetches the employee catalog over HTTP and hands it to callers as a Single. The request runs in
 * a coroutine launched on GlobalScope with ApplicationDispatcher, and its outcome goes to a
 * ColdEmitter. A successful body is wrapped in GetEmployeeResponseChild, an HTTP error passes its
 * UTF-8 body on as the error message, and any other failure emits a fixed JSON error.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.EmployeeService
import com.bradelor.microapps.corefunctionality.core.domain.GetEmployeeResponse
import com.bradelor.microapps.corefunctionality.model.GetEmployeeResponseChild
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

class KeyDokGetEmployeeService constructor(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : EmployeeService {

    /**
     * The base URL and API key are read once, at construction.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdCercaDeMiUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    internal val apiKey: String = urlConfiguration.apiKey

    override fun getEmployee(): Single<GetEmployeeResponse> {
        // No slash is added here, so baseUrl must end with one before the path is appended.
        val getEmployeeUrl = "${baseUrl}${"associate/catalogs/employee"}"

        val subject = ColdEmitter<GetEmployeeResponse> {}
        GlobalScope.launch(ApplicationDispatcher) {
            try {
                val response: String = client.get(getEmployeeUrl) {
                    header("x-api-key", apiKey)
                }
                subject.next(GetEmployeeResponseChild(response.toString()))
            } catch (e: ResponseException) {
                val errorResponse = e.response.readText(Charset.forName("UTF-8"))
                subject.emitError(Throwable(errorResponse))
            } catch (e: Throwable) {
                // Uses the same JSON shape as server errors, with responseCode -1.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }

        // The subject is returned before the launched request emits; it keeps the result, so the
        // Single sees it even if it subscribes after the request completes.
        return subject.toSingle()
    }
}
