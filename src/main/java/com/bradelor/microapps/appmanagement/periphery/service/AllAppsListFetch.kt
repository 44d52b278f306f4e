/*
 * Posts the JSON string to the given URI with both the configured API key and a bearer token from
 * the caller. It hands the decoded AppImpl list to the emitter, or an empty list if anything
 * throws.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

internal suspend fun KeyDokService.fetchAllAppsList(
    token: String,
    uri: String,
    json: String,
    emitter: ColdEmitter<List<AppImpl>>
) {
    try {
        val result: List<AppImpl> = client.post {
            header("x-api-key", claroIdApiConf.apiKey)
            // The token is inserted verbatim after the "Bearer " prefix; no trimming or validation
            // happens here.
            header("Authorization", "Bearer $token")
            url(uri)
            body = TextContent(json, ContentType.Application.Json)
        }
        emitter.next(result)
    } catch (throwable: Throwable) {
        // An empty list here also covers failures such as a rejected token.
        emitter.next(mutableListOf())
    }
}
