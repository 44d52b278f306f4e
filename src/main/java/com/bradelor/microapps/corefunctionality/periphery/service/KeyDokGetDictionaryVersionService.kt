/*
 * Fetches a dictionary release for a country, a language and an optional bank from a configured
 * HTTP endpoint, and hands the outcome back as a Single. Input is checked synchronously. The
 * request runs in a coroutine launched on GlobalScope with applicationDispatcher, and its result
 * or error is pushed into a ColdEmitter whose Single the caller already holds. Failures arrive as
 * Throwables whose message is a JSON text.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetDictionaryVersionService
import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionResponse
import com.bradelor.microapps.corefunctionality.model.GetDictionaryVersionResponseChild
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

class KeyDokGetDictionaryVersionService (val client: HttpClient, val urlCoreConfiguration: UrlCoreConfiguration) : GetDictionaryVersionService {
    /**
     * The base URL and API key are read once at construction, so each call uses these cached
     * values.
     */
    private val urlConfiguration : UrlConfiguration = urlCoreConfiguration.claroIdAppservicesUrl
    private val baseUrl :String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun getDictionaryVersion(getDictionaryVersionData: GetDictionaryVersionRequest): Single<GetDictionaryVersionResponse> {
        // Only country and language are required; if either fails the check, no request is made
        // and the returned Single already carries the error.
        if(getDictionaryVersionData.idCountry.isNullOrEmpty() || getDictionaryVersionData.idLanguage.isNullOrEmpty()){
            return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        }

        // idBank is tested only for null, so an empty idBank still adds "idBank=" to the query.
        val uri = if (getDictionaryVersionData.idBank != null)
            baseUrl + "dictionary/getRelease?idBank=" + getDictionaryVersionData.idBank +
                    "&idCountry=" + getDictionaryVersionData.idCountry +
                    "&idLanguage=" + getDictionaryVersionData.idLanguage
        else
            baseUrl + "dictionary/getRelease?idCountry=" + getDictionaryVersionData.idCountry +
                    "&idLanguage=" + getDictionaryVersionData.idLanguage

        val subject = ColdEmitter<GetDictionaryVersionResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                // The whole response body is read as a String.
                val session: String = client.get {
                    url(uri)
                    header("x-api-key", apiKey)
                }
                // The raw body text is wrapped unparsed as the response.
                subject.next(GetDictionaryVersionResponseChild(session))
            } catch (e: ResponseException) {
                // Forward the server's error body as the error message
                subject.emitError(Throwable(e.response.readText(Charset.forName("UTF-8"))
                ))
            }catch (e: Throwable){
                // Any other failure, such as a network error, gets this fixed generic JSON
                // message.
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
            }
        }

        // This returns before the request completes; the coroutine emits into it later.
        return subject.toSingle()
    }

}
