/*
 * Fetches a domiciliation record over HTTP for the request's claroId and returns it as a Single.
 * The constructor reads the base URL and API key from configuration once. Each call builds the
 * query URL and launches a coroutine that sends a GET with bearer-token and API-key headers. The
 * coroutine then pushes the wrapped body, or an error, into a ColdEmitter that backs the returned
 * Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetDomiciliationService
import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationResponse
import com.bradelor.microapps.corefunctionality.model.GetDomiciliationResponseChild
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

class KeyDokGetDomiciliationService(val client: HttpClient,  urlCoreConfiguration: UrlCoreConfiguration) : GetDomiciliationService {

  private val urlConfiguration = urlCoreConfiguration.domiciliationUrl
  private val baseUrl = urlConfiguration.baseUrl
  internal val apiKey = urlConfiguration.apiKey

  override fun getDomiciliation(getDomiciliationRequest: GetDomiciliationRequest, token: String): Single<GetDomiciliationResponse> {
    val subject: ColdEmitter<GetDomiciliationResponse> = ColdEmitter {}
    // baseUrl is joined without a separator, so it must end in a slash: "api/" gives
    // "api/domiciliations?claroId=7".
    val urlCall =  "${baseUrl}domiciliations?claroId=${getDomiciliationRequest.claroId}"

    // The coroutine is not bound to the caller, so the Single is returned at once and is filled
    // later through subject.
    GlobalScope.launch(applicationDispatcher) {
      try {
          val response: String = client.get(urlCall) {
            header("Authorization", "Bearer $token")
            header("x-api-key", apiKey)
          }

          subject.next(GetDomiciliationResponseChild(response.toString()))

        } catch(re: ResponseException) {
          // Ktor raises ResponseException for non-success statuses, so the server's error body
          // becomes the emitted error message.
          val errorBody = re.response.readText(Charset.forName("UTF-8"))
          val badResponse = "BadResponse:$errorBody"
          println(badResponse)
          subject.emitError(Throwable(errorBody))
        } catch(ex: Throwable) {
          println("Estoy en catch de getDomiciliation:$ex")
          subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"));
        }
      }
    return subject.toSingle()
  }

}
