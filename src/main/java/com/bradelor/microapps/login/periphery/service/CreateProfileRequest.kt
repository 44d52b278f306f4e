/*
 * Sends a POST request with a JSON body to the URL held in a shared reference, then decodes the
 * reply into a profile and passes it to the given emitter. Failures become emitter errors. An HTML
 * error page or an unresolved host produces a fixed no-connection message. Other error bodies are
 * mapped to a cause text, and any other exception is passed on unchanged.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.ProfileData
import com.bradelor.microapps.login.model.ProfileDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.util.reflect.typeInfo
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal suspend fun KeyDokAuthenticateService.sendCreateProfile(
    uri: Ref.ObjectRef<String>, jsonBody: Ref.ObjectRef<String>, subject: ColdEmitter<ProfileData>
) {
    try {
        val builder = HttpRequestBuilder().apply {
            // Gives the builder a complete default URL and an empty body; the caller's address and
            // JSON text replace both just below.
            url("http", "localhost", 0, "/")
            method = HttpMethod.Post
            body = EmptyContent
            url(uri.element)
            body = TextContent(jsonBody.element, ContentType.Application.Json)
            header("x-api-key", claroIdApiConf.apiKey)
        }
        // Reads the whole body as text inside the execute block, while the response is still open.
        val responseText = HttpStatement(builder, client).execute { response ->
            response.call.receive(typeInfo<String>()) as String
        }
        // The default-constructed profile is the fallback: if decoding fails, it is still emitted,
        // so malformed JSON produces a value rather than an error.
        var data = ProfileDataChild()
        try {
            data = Json(builderAction = CreateProfileJsonBuilder(true, true, true))
                .decodeFromString<ProfileDataChild>(responseText)
        } catch (exception: Exception) {
            // An unparsable body leaves the empty profile in place
        }
        subject.next(data)
    } catch (exception: ResponseException) {
        val compareMsg = exception.response.readText()
        // A body containing HTML markup is taken as a server page rather than an API message, so
        // no parsing is attempted.
        if (compareMsg.contains("html>")) {
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
        } else {
            val errorMsg = processResponseMessage(compareMsg)
            subject.emitError(Throwable(LoginBadResponseManager.getCause(errorMsg)))
        }
    } catch (exception: Throwable) {
        // Detection relies on the exception's string form containing the resolver message; any
        // other throwable reaches the emitter as is.
        if (exception.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
        } else {
            subject.emitError(exception)
        }
    }
}
