/*
 * Sends the JSON string as a POST body to the given URI with the configured API key header. It
 * reads the response as a list of AppImpl and passes it to the emitter. Any failure passes an
 * empty list instead.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

internal suspend fun KeyDokService.fetchAllApplicationsListByOrganizationId(
    uri: String,
    json: String,
    subject: ColdEmitter<List<AppImpl>>
) {
    try {
        val result: List<AppImpl> = client.post {
            header("x-api-key", claroIdApiConf.apiKey)
            url(uri)
            body = TextContent(json, ContentType.Application.Json)
        }
        subject.next(result)
    } catch (throwable: Throwable) {
        // Every Throwable, cancellation included, ends up here, so subscribers cannot tell a
        // failed request from an empty result.
        subject.next(mutableListOf())
    }
}
