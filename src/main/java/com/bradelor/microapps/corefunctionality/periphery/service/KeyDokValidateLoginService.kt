/*
 * Posts login credentials as a JSON body to a token endpoint built from the configured base URL,
 * and reports the result through a Single. The request runs in a coroutine launched on
 * GlobalScope, so validateLogin returns the Single at once and the result arrives later through
 * the emitter. Success yields a fixed Ok status response. Failure yields an error carrying either
 * the server's response body or a fixed connectivity message.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.ValidateLoginService
import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginRequest
import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginResponse
import com.bradelor.microapps.corefunctionality.model.ValidateLoginResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokValidateLoginService(
        val client: HttpClient,
        val urlCoreConfiguration: UrlCoreConfiguration):
    ValidateLoginService {
    private val urlConfiguration = urlCoreConfiguration.claroIdUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    // Escapes a value for use inside a JSON string literal
    private fun jsonEscape(value: Any?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")

    override fun validateLogin(validateLoginData: ValidateLoginRequest): Single<ValidateLoginResponse> {
        // The path is appended with no separator, so baseUrl must end with a slash.
        val URI = baseUrl + "claroID/oauth2/token"
        // Each field goes through jsonEscape so that quotes or backslashes keep the JSON valid;
        // for example a"b becomes a\"b.
        val json = "{\"username\":\""+jsonEscape(validateLoginData.username)+"\",\"password\": \""+jsonEscape(validateLoginData.password)+"\",\"bundleVersion\": \""+jsonEscape(validateLoginData.bundleVersion)+"\"}"
        val s = ColdEmitter<ValidateLoginResponse> {}
        GlobalScope.launch(applicationDispatcher) {
            try {
                val response: String = client.post {
                    url(URI)
                    body = TextContent(json, contentType = ContentType.Application.Json)
                }
                // Reached only when post completes without throwing, and then a fixed Ok status is
                // emitted.
                s.next(ValidateLoginResponseChild("{\"status\":\"Ok\"}"))
            }
            catch (ex: ResponseException) {
                // The error body is read as UTF-8 to choose which message to emit.
                val bodyText = ex.response.readText(charset("UTF-8"))
                // An HTML page body is replaced by the fixed connectivity message rather than
                // passed on.
                if (bodyText.contains("<html>"))
                {
                    s.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    // Ending the coroutine here makes sure that only one error is emitted.
                    return@launch
                }

                // Any body without an html tag, such as a JSON error, becomes the error message
                // unchanged.
                s.emitError(Throwable(bodyText))
            }
            catch (ex: Throwable) {
                println("Estoy en catch de validateLogin:"+ex)
                // Offline and unresolved-host failures are recognised by substrings of the
                // exception text.
                if (ex.toString().contains("The Internet connection appears to be offline."))
                {
                    s.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    return@launch
                }

                if (ex.toString().contains("java.net.UnknownHostException: Unable to resolve host "))
                {
                    s.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                    return@launch
                }

                println("Estoy en catch de login:"+ex.toString())
                s.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            }
        }
        return s.toSingle()
    }
}
