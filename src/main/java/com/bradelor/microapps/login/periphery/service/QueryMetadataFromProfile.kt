/*
 * Fetches a resource at uri with a bearer access token and an optional API key, and reports the
 * outcome through the ColdEmitter. The body text goes to next. Any failure goes to emitError; an
 * HTTP error body is parsed into a message first.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import kotlin.text.Charsets

internal suspend fun KeyDokAuthenticateService.queryMetadataFromProfile(
    uri: String,
    queryParams: String,
    tokenData: TokenData,
    subject: ColdEmitter<String>
) {
    try {
        client.get<String> {
            // Plain concatenation, so queryParams must already include its own "?" and encoding.
            url(uri + queryParams)
            header("Authorization", "Bearer ${tokenData.accessToken}")
            keydokApiConf.apiKey?.let {
                // A null or empty key sends no x-api-key header.
                if (it.isNotEmpty()) header("x-api-key", it)
            }
        }.let {
            subject.next(it)
        }
    } catch (e: ResponseException) {
        // An HTML body means the server could not be reached properly
        e.response.readText(Charsets.UTF_8).takeIf {
            // HTML bodies skip parsing and get the generic error below.
            !it.contains("html>")
        }?.let {
            processResponseMessage(it)
        }?.also {
            subject.emitError(
                Throwable(
                    LoginBadResponseManager.getCause(it)
                )
            )
        } ?: run {
            // Also reached when processResponseMessage returns null.
            subject.emitError(
                Throwable("No hay comunicación con el servidor, intentar mas tarde")
            )
        }
    }catch (t: Throwable){
        // Matched on the exception's text; other failures pass through unchanged.
        if (t.toString().contains("java.net.UnknownHostException: Unable to resolve host")){
            subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
        }else{
            subject.emitError(t)
        }
    }
}
