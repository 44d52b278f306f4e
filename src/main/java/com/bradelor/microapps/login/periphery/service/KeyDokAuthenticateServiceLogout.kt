/*
 * Sends an authenticated logout POST and reports the outcome through the ColdEmitter instead of a
 * return value, emitting LogoutResponseChild(true) on success and an error otherwise. For server
 * error responses, the body goes through processResponseMessage and then
 * LoginBadResponseManager.getCause to build the error message.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.LogoutResponse
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.LogoutResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import kotlin.jvm.internal.Ref

internal suspend fun KeyDokAuthenticateService.logoutRequest(
        uri: String,
        tokenData: TokenData,
        json: Ref.ObjectRef<String>,
        subject: ColdEmitter<LogoutResponse>
) {
    try {
        val response = client.post<String> {
            url(uri)
            header(HttpHeaders.Authorization, "Bearer ${tokenData.accessToken}")
            // The body is whatever string the Ref holds when the request is built.
            body = TextContent(json.element, ContentType.Application.Json)
            header("x-api-key", claroIdApiConf.apiKey)
        }
        "{ }".equals(response)
        subject.next(LogoutResponseChild(true))
    }
    catch (re : ResponseException){
        val responseString = re.response.readText(Charsets.UTF_8)
        // A body containing "html>" is treated as a web page rather than an API error, so it gets
        // the fixed no-connection message instead of being parsed.
        if(responseString.contains("html>")){
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            return
        }
        val logoutResponseMessage= processResponseMessage(responseString)
        val messageCause = LoginBadResponseManager.getCause(logoutResponseMessage)
        subject.emitError(Throwable(messageCause))
    }
    catch (t:Throwable){
        val errorMsg = "java.net.UnknownHostException: Unable to resolve host"
        // Matching is on the exception's text, not its type, so only this exact message gets the
        // no-connection text; every other throwable is emitted as is.
        if(t.toString().contains(errorMsg)){
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
            return
        }
        subject.emitError(t)
    }
}
