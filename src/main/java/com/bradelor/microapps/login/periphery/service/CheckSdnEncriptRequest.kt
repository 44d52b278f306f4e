/*
 * Performs a GET for check-SDN-encrypt data and sends the outcome to a ColdEmitter. A parsed
 * response goes to next. Every caught failure becomes an emitError, whose message is built from
 * the error body or from the exception text.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.CheckSdnEncryptData
import com.bradelor.microapps.login.model.CheckSdnEncryptDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import kotlin.jvm.internal.Ref

/**
 * Results and failures are reported only through subject, never thrown; queryParams.element is
 * read once, at request time.
 */
suspend fun KeyDokAuthenticateService.checkSdnEncriptRequest(uri: String, queryParams: Ref.ObjectRef<String>, bundleVersion: String, subject: ColdEmitter<CheckSdnEncryptData>){
    val newEndPoint: String = uri
    try {
        val response = client.get<CheckSdnEncryptDataChild> {
            // The query string is appended to uri exactly as given, so it must already include its
            // own separator and encoding.
            url(newEndPoint + queryParams.element)
            header("bv", bundleVersion)
            header("x-api-key", claroIdApiConf.apiKey)
        }
        subject.next(response)
    }  catch (e: ResponseException) {
        val json = e.response.readText(Charsets.UTF_8)
        // An HTML body has no JSON message to parse, so a generic connectivity message is emitted
        // instead.
        if (json.contains("html>")) {
            val thr = Throwable("No hay comunicación con el servidor, intentar mas tarde")
            subject.emitError(thr)
        } else {
            val jsonResponse = processResponseMessage(json)
            val error = NewLoginBadResponseManager.getCause(jsonResponse)
            subject.emitError(Throwable(error))
        }
    } catch (e: Throwable) {
        // Offline and unresolved-host failures are recognised by a substring of toString() and get
        // a JSON-shaped message; any other exception gets an unknown-error message.
        if (e.toString().contains("The Internet connection appears to be offline.")) {
            val throwable = Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}")
            subject.emitError(throwable)
        } else {
            if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host")) {
                val throwable = Throwable("{\"message\": \"No hay comunicación con el servidor, intentar mas tarde\"}")
                subject.emitError(throwable)
            } else {
                val throwable = Throwable("{\"message\": \"Error desconocido\"}")
                subject.emitError(throwable)
            }
        }
    }
}
