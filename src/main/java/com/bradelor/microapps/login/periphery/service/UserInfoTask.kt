/*
 * Fetches user info with a GET authorised by the bearer access token and an API key, and emits the
 * response body as a raw string on a ColdEmitter. Error-status responses go through the same HTML
 * check and message mapping that the verification-code task uses. Every other failure is wrapped
 * as a serialized LoginBadResponseChild and passed through LoginBadResponseManager.getCause before
 * being emitted.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.LoginBadResponseChild
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import kotlinx.serialization.json.Json
import kotlin.text.Charsets

/**
 * User info task
 *
 * @property service Service
 * @property uri Request url
 * @property tokenData Token data
 * @property subject Subject to signal result
 * @constructor Create UserInfoTask
 */
internal class UserInfoTask(
        private val service: KeyDokAuthenticateService,
        private val uri: String,
        private val tokenData: TokenData,
        private val subject: ColdEmitter<String>
) {
    /**
     * Run user info request
     */
    suspend fun run() {
        try {
            // Requesting String yields the body text unparsed, so subscribers receive the raw
            // response body.
            val userInfoStr = service.client.get<String> {
                url(uri)
                header("Authorization", "Bearer ${tokenData.accessToken}")
                // This key comes from cachedApiConf, unlike the verification-code request, which
                // reads claroIdApiConf.
                header("x-api-key", service.cachedApiConf.apiKey)
            }
                subject.next(userInfoStr)

        } catch (responseException: ResponseException) {
                val errorMessage = responseException.response.readText(Charsets.UTF_8)
                if (errorMessage.contains("html>")) {
                    subject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                } else {
                    val formattedMessage: String =
                        service.processResponseMessage(errorMessage)
                    subject.emitError(
                        Throwable(
                            LoginBadResponseManager.getCause(
                                formattedMessage
                            )
                        )
                    )
                }

        } catch (exception: Throwable) {
                // Wraps the exception in a LoginBadResponseChild with code LoginCode-2004 and
                // exception.toString() as its last field, so getCause gets a serialized
                // LoginBadResponseChild. encodeDefaults also writes any fields left at their
                // default values.
                val exceptionMessage = Json { encodeDefaults = true }.encodeToString(
                        LoginBadResponseChild.serializer(),
                        LoginBadResponseChild(
                                "LoginCode-2004",
                                "Exception inesperada",
                                exception.toString()
                        )
                )
                subject.emitError(Throwable(LoginBadResponseManager.getCause(exceptionMessage)))
        }
    }
}
