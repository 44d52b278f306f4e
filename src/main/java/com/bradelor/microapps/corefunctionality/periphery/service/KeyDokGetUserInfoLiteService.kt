/*
 * Fetches lite user info over HTTP and returns it as a Single. The URL is built from the base URL
 * plus either the token or the configured msisdn and claroId. The request runs in a coroutine
 * launched on GlobalScope, and every result passes through one ColdEmitter. A success emits the
 * body text. A recognised revoked-session error also publishes a logout request on the Bus. Any
 * other failure emits an error whose message is the response body or a fixed JSON object.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.configuration.CoreConfig
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetUserInfoLiteService
import com.bradelor.microapps.corefunctionality.core.domain.GetUserInfoLiteResponse
import com.bradelor.microapps.corefunctionality.model.GetUserInfoLiteResponseChild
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

 /**
  * The property initialisers below read urlCoreConfiguration during construction, so
  * claroIdCachedUrl must already be available when the service is created.
  */
 class KeyDokGetUserInfoLiteService(
    val client: HttpClient,
    val coreConfig: CoreConfig,
    val urlCoreConfiguration: UrlCoreConfiguration
) : GetUserInfoLiteService {

    private val urlConfiguration = urlCoreConfiguration.claroIdCachedUrl
    private val baseUrl = urlConfiguration.baseUrl

    internal val apiKey = urlConfiguration.apiKey

    override fun getUserInfoLite(token: String): Single<GetUserInfoLiteResponse> {

        // The token goes in the query only when msisdn and claroId are both null or empty. If
        // either is set, both are appended, so the two non-token branches build the same string.
        val url = if (coreConfig.getUserInfoDataConfiguration().msisdn.isNullOrEmpty()) {
            if (coreConfig.getUserInfoDataConfiguration().claroId.isNullOrEmpty()) {
                baseUrl + "v2/oauth2/userinfo?type=lite" + "&token=" + token
            } else {
                baseUrl + "v2/oauth2/userinfo?type=lite" +
                        "&msisdn=" + coreConfig.getUserInfoDataConfiguration().msisdn +
                        "&claroId=" + coreConfig.getUserInfoDataConfiguration().claroId
            }

        } else {
            baseUrl + "v2/oauth2/userinfo?type=lite" +
                    "&msisdn=" + coreConfig.getUserInfoDataConfiguration().msisdn +
                    "&claroId=" + coreConfig.getUserInfoDataConfiguration().claroId
        }

        // A ColdEmitter keeps past values, so whatever is emitted before toSingle() is
        // subscribed to still reaches that subscriber.
        val mySingle = ColdEmitter<GetUserInfoLiteResponse> {}

        // The launch returns immediately; the HTTP call and every emission happen later on this
        // coroutine.
        GlobalScope.launch(applicationDispatcher) {

            try {
                // The token is sent as a Bearer Authorization header on every path, and also in
                // the query on the token branch; apiKey goes in x-api-key.
                val result = client.get<String> {
                    url(url)
                    header("Authorization", "Bearer $token")
                    header("x-api-key", apiKey)
                }

                mySingle.next(
                    GetUserInfoLiteResponseChild(
                        result
                    )
                )

            } catch (e: ResponseException) {

                // The error body is decoded as UTF-8 and then matched by substring against the
                // phrases below.
                val bodyText = e.response.readText(Charset.forName("UTF-8"))
                val error = "BadResponse:" + bodyText
                println(error)
                // Session can no longer be refreshed: ask the app to log out
                if (bodyText.contains("Refresh Token has been revoked")
                    || bodyText.contains("INVALID_ARGUMENT") || bodyText.contains("Firebase id token revoked")
                    || bodyText.contains("User does not exist")
                    || bodyText.contains("Access Token has been revoked")
                    || bodyText.contains("No user record found for the provided user ID")
                    || bodyText.contains("The token was expected to have 3 parts, but got 1")
                ) {
                    // Any one matching phrase publishes REFRESH_ERROR_LOGOUT with action code "10"
                    // without waiting for a reply, then emits the same fixed message whichever
                    // phrase matched.
                    Bus.publishAsyncWithoutResponse(
                        "REFRESH_ERROR_LOGOUT", RequestMessage(
                        actionCode = "10",
                        message = ""
                    )
                    )
                    mySingle.emitError(Throwable("Refresh Token has been revoked"))
                    // Returning here stops the body-text error below from being emitted as a
                    // second error.
                    return@launch
                }
                // Any other error status: the raw body is the error
                mySingle.emitError(Throwable(bodyText))


            } catch (e: Throwable) {
                // Failures other than ResponseException end here as a JSON-shaped message with
                // responseCode -1, and the original exception is not passed on.
                mySingle.emitError(
                    Throwable(
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                    )
                )
            }
        }

        // The Single is returned before the request finishes; its value or error arrives once the
        // coroutine emits.
        return mySingle.toSingle()
    }

}
