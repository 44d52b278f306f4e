/*
 * Refreshes a login token by posting a JSON body to a URI with an API key header, then reports the
 * outcome through a ColdEmitter. A successful reply is emitted as the new TokenData. Failures are
 * sorted by the error body or exception text into four cases: no connection, revoked token (which
 * also triggers a logout), retry, or final error. `counter` lives on the receiving service, so it
 * persists between recursive attempts.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.TokenDataChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlin.jvm.internal.Ref

internal suspend fun KeyDokAuthenticateService.refreshTokenRequest(
    uri: Ref.ObjectRef<String>,
    json: Ref.ObjectRef<String>,
    tokenData: TokenData,
    subject: ColdEmitter<TokenData>,
    deviceData: DeviceData?
) {

    val jsonObjectRequest = try {
        // An error status surfaces as ResponseException, and its body text becomes
        // jsonObjectRequest for the checks below.
        val response: TokenDataChild = client.post<TokenDataChild>(uri.element) {
            body = TextContent(json.element, ContentType.Application.Json)
            header("x-api-key", claroIdApiConf.apiKey)
        }
        // If the server omits the refresh token, the old one is kept so the emitted data can still
        // be refreshed later.
        if (response.refreshToken == null || response.refreshToken == "") {
            response.refreshToken = tokenData.refreshToken
        }
        subject.next(response)

        // Only the ResponseException branch falls through, so success and other exceptions end
        // here.
        return
    } catch (responseException: ResponseException) {
        responseException.response.readText(Charsets.UTF_8)
    } catch (e: Exception) {
        when {
            // Matching is done on the exception's string form, so only this exact message text
            // counts as no connection.
            e.toString().contains("java.net.UnknownHostException: Unable to resolve host") -> {
                subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                return
            }
            else -> {
                subject.emitError(e)
                return
            }
        }
    }

    // An HTML page or a "connection failure" body is reported as the server being unreachable, not
    // as a token problem.
    if ((jsonObjectRequest).contains("html>") || (jsonObjectRequest).contains("connection failure")) {
        subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
        return
    }
    // Any of these markers means the token cannot be reused. The code publishes a logout on Bus,
    // emits the error and removes the stored token, with no retry.
    if ((jsonObjectRequest).contains("Refresh Token has been revoked") || (jsonObjectRequest).contains(
            "INVALID_ARGUMENT"
        ) || (jsonObjectRequest).contains("No user record found for the provided user ID") || (jsonObjectRequest).contains(
            "Firebase id token revoked"
        )
    ) {
        Bus.publishAsyncWithoutResponse("REFRESH_ERROR_LOGOUT", RequestMessage("10", message = ""))
        subject.emitError(Throwable("Refresh Token has been revoked"))
        KeyDokTokenManagementService.removeToken()
        return
    }
    val responseMessage = processResponseMessage(jsonObjectRequest)
    println("ResponseException REFRESH Init")
    // Retries the refresh once before reporting the failure
    if (counter >= 1) {
        println("ResponseException REFRESH Final")
        subject.emitError(Throwable(LoginBadResponseManager.getCause(responseMessage)))
    } else {
        counter++
        println("ResponseException REFRESH $counter")
        refreshTokenRequest(uri, json, tokenData, subject, deviceData)
    }
}
