/*
 * Posts an associate's location, made of an identifier plus latitude and longitude, to a
 * configured endpoint and returns the outcome as a Single. Requests missing the identifier or
 * either coordinate are rejected before any network call. Otherwise the request runs in a
 * coroutine launched on GlobalScope. Its result or error is pushed into a ColdEmitter, whose
 * Single form is returned at once, so the caller receives the value later. Every failure carries a
 * JSON error body as the Throwable message.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateAssociateLocationService
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationResponse
import com.bradelor.microapps.corefunctionality.model.UpdateAssociateLocationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KeyDokUpdateAssociateLocationService(
        val client: HttpClient,
        val urlCoreConfiguration: UrlCoreConfiguration
): UpdateAssociateLocationService {

    /**
     * The base URL and API key are copied into vals once, at construction, so this instance keeps
     * using the values read then.
     */
    private val urlConfiguration = urlCoreConfiguration.claroIdCercaDeMiUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey

    override fun updateAssociateLocation(
            updateAssociateLocation: UpdateAssociateLocationRequest, token: String):
            Single<UpdateAssociateLocationResponse> {
        // An empty claroId is rejected as well as a null one, while the coordinates are only
        // checked for null.
        if(
                updateAssociateLocation.claroId.isNullOrEmpty() ||
                updateAssociateLocation.locLat == null ||
                updateAssociateLocation.locLng == null
        ) {
            // The message has the same JSON shape as the catch-all error below, with responseCode
            // -1 and empty id fields.
            return Single<UpdateAssociateLocationResponse>(Throwable(
                    "{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos" +
                            " vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\"," +
                            "\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":" +
                            "[],\"pendingAmount\":null}"
            ))
        }else {
            val endToken = "store/location/associate/"
            // The path is appended without adding a separator, so baseUrl must end with a slash:
            // "base/" gives "base/store/location/associate/".
            val uri = "$baseUrl$endToken"
            // The body is assembled by hand: claroId is quoted with JSON string escaping, and the
            // coordinates are written unquoted as numbers, for example
            // {"claroId":"abc","locLat":19.4,"locLng":-99.1}.
            val postJson = "{" +
                    "\"claroId\":\"${jsonEscape(updateAssociateLocation.claroId.orEmpty())}\"," +
                    "\"locLat\":${updateAssociateLocation.locLat}," +
                    "\"locLng\":${updateAssociateLocation.locLng}" +
                    "}"
            // The emitter is created before the launch so the coroutine can feed it after this
            // method has already returned its Single.
            val subject = ColdEmitter<UpdateAssociateLocationResponse> {}
            GlobalScope.launch(getApplicationDispatcher()) {
                try {
                    // The token goes out as a Bearer authorization header and the key as
                    // x-api-key, and the response body is read whole as text.
                    val gresponse = client.post<String>(uri) {
                        header(HttpHeaders.Authorization, "Bearer $token")
                        header("x-api-key", apiKey)
                        body = TextContent(postJson, ContentType.Application.Json)
                    }
                    // The raw body text is passed on unparsed.
                    subject.next(
                            UpdateAssociateLocationResponseChild(gresponse.toString())
                    )
                } catch (e: ResponseException) {
                    // This handler sits before the general Throwable one so that the server's own
                    // error body, decoded as UTF-8, becomes the message instead of the generic
                    // text.
                    val responseJson = e.response.readText(Charset.forName("UTF-8"))
                    subject.emitError(Throwable(responseJson))
                } catch (e: Throwable) {
                    // Any other failure, such as a connection error, gets this fixed body.
                    subject.emitError(
                            Throwable(
                                    "{\"responseCode\":-1," +
                                    "\"responseMessage\":\"Ocurrio un error inesperado\"," +
                                    "\"responseSubject\":\"Error\"," +
                                    "\"timeStamp\":\"\"," +
                                    "\"externalId\":\"\"," +
                                    "\"transId\":\"\"," +
                                    "\"messageType\":0," +
                                    "\"requestBodyErrors\":[]," +
                                    "\"pendingAmount\":null" +
                                    "}"
                            ))
                }
            }
            return subject.toSingle()
        }
    }
}
