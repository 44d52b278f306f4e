/*
 * Posts a JSON string to the given URI, sending the API key in a header, and pushes the decoded
 * app list into the cold emitter; on any failure the emitter gets an empty list instead.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

internal suspend fun KeyDokService.fetchDefaultAppsList(uri:String,json:String,emitter: ColdEmitter<List<AppImpl>>) {
    try {
        val receive:List<AppImpl> = client.post<List<AppImpl>> {
            header("x-api-key", claroIdApiConf.apiKey)
            url(uri)

            // The json string is sent as is with an application/json content type, and nothing
            // here checks it.
            val content = TextContent(
                json,
                ContentType.Application.Json
            )
            body = content
        }
        emitter.next(
            receive
        )
    }
    catch (err:Throwable){
        // Any request or parsing failure yields an empty list
        emitter.next(mutableListOf<AppImpl>())
    }
}
