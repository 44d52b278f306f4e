package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.StoreLocationService
import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationRequest
import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationResponse
import com.bradelor.microapps.corefunctionality.model.StoreLocationResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Stores the user's location with the "cerca de mi" service, like the other associate-location calls.
 */
class KeyDokStoreLocationService(
    val client: HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration
) : StoreLocationService {
    private val urlConfiguration = urlCoreConfiguration.claroIdCercaDeMiUrl
    private val baseUrl: String = urlConfiguration.baseUrl
    private val apiKey: String = urlConfiguration.apiKey

    override fun storeLocation(storeLocationData: StoreLocationRequest, authToken: String): Single<StoreLocationResponse> {
        val json = "{\"claroId\":\"${escapeJson(storeLocationData.claroId)}\",\"locLat\":\"${escapeJson(storeLocationData.locLat)}\"," +
                "\"locLng\":\"${escapeJson(storeLocationData.locLng)}\"}"
        val subject = ColdEmitter<StoreLocationResponse> {}
        GlobalScope.launch(getApplicationDispatcher()) {
            try {
                val response: String = client.post {
                    url("${baseUrl}associate/location")
                    header("Authorization", "Bearer $authToken")
                    header("x-api-key", apiKey)
                    body = TextContent(json, ContentType.Application.Json)
                }
                subject.next(StoreLocationResponseChild(response))
            } catch (e: ResponseException) {
                subject.emitError(Throwable(e.response.readText(Charset.forName("UTF-8"))))
            } catch (e: Throwable) {
                subject.emitError(Throwable("{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
        }
        return subject.toSingle()
    }

    private fun escapeJson(value: String?): String = value.toString().replace("\\", "\\\\").replace("\"", "\\\"")
}
